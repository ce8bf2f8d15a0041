/*
 * Declares no fields or methods, so mapping a JSON body into it keeps none of the body's keys.
 */
package com.lansanor.agilepro.view.models.response;

public class CategoryResponseModel {
}
