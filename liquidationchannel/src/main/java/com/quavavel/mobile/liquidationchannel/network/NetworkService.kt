package com.quavavel.mobile.liquidationchannel.network

import com.quarinix.mobile.ecommercereferenceapp.service.RESTClientAPI
import retrofit2.Retrofit

/**
 * The Retrofit clients of the checkout screens: the shop API client that RESTClientAPI holds, and
 * the address validation client.
 */
object NetworkService {

    @JvmStatic
    fun getInstance(): Retrofit = RESTClientAPI.getHTTPSClient()

    @JvmStatic
    fun getRetrofitClient(): Retrofit? = RESTClientAPI.getAddressRestClient(null)
}
