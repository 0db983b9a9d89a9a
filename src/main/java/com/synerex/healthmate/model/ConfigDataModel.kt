package com.synerex.healthmate.model

/**
 * The BODY of the app config answer; the app reads no field of it.
 */
class ConfigDataModel
