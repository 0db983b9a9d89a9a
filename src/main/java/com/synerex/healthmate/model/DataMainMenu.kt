/*
 * Bundles the main-menu response that Gson builds from JSON: feed, popular, category and
 * recommended consultant lists, one package category, and three counts, as a Serializable object
 * that can be passed whole.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DataMainMenu(
        @SerializedName("feed") var listFeed: ArrayList<Feed>,
        @SerializedName("popular") var listPopular: ArrayList<Popular>,
        @SerializedName("package_category") var PackageCategory: PackageCategory,
        @SerializedName("category") var listCategory: ArrayList<Category>,
        @SerializedName("consultant_recommend") var listConsultantRecommend: ArrayList<ConsultantRecommendItem>,
        @SerializedName("cart_count") var cartCount: Int = 0,
        @SerializedName("product_count") var productCount: Int = 0,
        @SerializedName("service_count") var serviceCount: Int = 0
) : Serializable
