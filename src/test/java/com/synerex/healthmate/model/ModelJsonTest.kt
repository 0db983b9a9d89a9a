package com.synerex.healthmate.model

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Answers reach the app through Retrofit's Gson converter; this reads one HEAD/BODY envelope the
 * same way: the city list that fills the address form's city spinner.
 */
class ModelJsonTest {
    @Test
    fun cityAnswerReadsHeadAndNestedBody() {
        val json = """{"HEAD":{"error_code":"0","error_desc":"success"},
            "BODY":{"data":[{"city_id":1001,"city_code":"1001","city_name_th":"พระนคร",
            "city_name_en":"Phra Nakhon","geo_id":2,"province_id":1}]}}"""
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val converter = GsonConverterFactory.create()
            .responseBodyConverter(CityModel::class.java, arrayOf(), retrofit)!!

        val model = converter.convert(json.toResponseBody()) as CityModel

        assertEquals(0, model.head.errorCode.toInt())
        assertEquals("success", model.head.errorDesc)
        val city = model.body.data.single()
        assertEquals(1001, city.cityId)
        assertEquals("Phra Nakhon", city.cityNameEn)
        assertEquals(1, city.provinceId)
    }
}
