/*
 * Gives a single shared ApiPdpa whose getService builds a Retrofit client for the PDPA endpoints.
 * The client uses the app's base URL, the RxJava2 call adapter, the Gson converter and the shared
 * HTTP client.
 */
package com.synerex.healthmate.screen.pdpa.conection

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.msg.MsgProperties

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiPdpa {
    private object Holder { val INSTANCE = ApiPdpa() }
    companion object {
        lateinit var retrofit:Retrofit
        val instance: ApiPdpa by lazy { Holder.INSTANCE }
    }
    init {
        println("This ($this) is a singleton")
    }
    /**
     * Each call builds a new Retrofit and overwrites the companion retrofit, so that field is set
     * only after the first call.
     */
    fun getService(): IServicePDPA {

        var   retrofit = Retrofit.Builder()
            .baseUrl(MsgProperties.URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(APIService.instance.createClient())
            .build()
        Companion.retrofit = retrofit
        return Companion.retrofit.create(IServicePDPA::class.java)

    }

}
