/*
 * Adds no members, so it holds only what CommonResponseModel declares.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import com.quavavel.mobile.vglomnichannel.model.CommonResponseModel;

public class EditCardResponseModel extends CommonResponseModel {


}
