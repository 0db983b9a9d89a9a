/*
 * Builds the Retrofit client for the pharmacy endpoints. Each getService call creates a new
 * Retrofit from the shared base URL, the RxJava2 adapter, the Gson converter and APIService's
 * OkHttp client. It stores that Retrofit in the companion and returns an IServicePharmacy proxy.
 */
package com.synerex.healthmate.screen.pharmacy.connection

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.msg.MsgProperties
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class APIPharmacy {

    init {
        println("This ($this) is a singleton")
    }

    fun getService(): IServicePharmacy {
        retrofit = Retrofit.Builder()
            .baseUrl(MsgProperties.URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                APIService.getInstance().createClient()
            )
            .build()
        return retrofit.create(IServicePharmacy::class.java)
    }

    companion object {
        val instance: APIPharmacy by lazy { Holder.instance }
        /**
         * This is assigned only inside getService, so reading it before the first call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var retrofit: Retrofit
    }

    private object Holder { val instance = APIPharmacy() }

}
