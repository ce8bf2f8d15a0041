/*
 * Holds a warranty's labor and parts terms as two text values.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

public class WarrantyModel {
    private String labor;
    private String parts;




}
