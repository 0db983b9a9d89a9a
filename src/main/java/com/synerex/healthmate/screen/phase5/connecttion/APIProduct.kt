/*
 * Builds the Retrofit service for the product endpoints from the shared base URL, an RxJava2 call
 * adapter, a Gson converter and the HTTP client from APIService.
 */
package com.synerex.healthmate.screen.phase5.connecttion

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.msg.MsgProperties
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class APIProduct {

    init {
        println("This ($this) is a singleton")
    }

    private object Holder {
        val INSTANCE = APIProduct()
    }

    companion object {

        lateinit var retrofit: Retrofit

        val instance: APIProduct by lazy { Holder.INSTANCE }
    }

    fun getService(): IServiceProduct {

        // Every call rebuilds Retrofit and overwrites the shared companion field. Reading retrofit
        // before the first getService call throws, because it is lateinit.
        retrofit = Retrofit.Builder()
            .baseUrl(MsgProperties.URL)

            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(APIService.instance.createClient())
            .build()

        return retrofit.create(IServiceProduct::class.java)
    }


}
