/*
 * Wraps a single untyped Gson JsonObject held in Data.
 */
package com.lansanor.agilepro.view.models

import com.google.gson.JsonObject

data class dataBase(val Data: JsonObject)
