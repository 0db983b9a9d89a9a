/*
 * Gives one shared APIFlash, created on first access of instance, whose getService turns
 * IServiceFlash into a Retrofit proxy with Gson conversion and RxJava2 Observables.
 */
package com.synerex.healthmate.screen.flash.conection

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.msg.MsgProperties
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class APIFlash {

    companion object {
        /**
         * Set only by getService, so reading it earlier throws because it is lateinit.
         */
        lateinit var retrofit: Retrofit
        /**
         * lazy delegates to Holder, so APIFlash is constructed once.
         */
        val instance: APIFlash by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = APIFlash()
    }

    init {
        println("This ($this) is a singleton")
    }
    fun getService(): IServiceFlash {
        retrofit = Retrofit
            .Builder()
            .baseUrl(MsgProperties.URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(APIService.instance.createClient())
            .build()
        return retrofit.create(IServiceFlash::class.java)
    }
}
