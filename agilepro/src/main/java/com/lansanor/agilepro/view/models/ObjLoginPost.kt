/*
 * Wraps an untyped Gson JsonObject payload together with a Status string.
 */
package com.lansanor.agilepro.view.models

import com.google.gson.JsonObject

data class ObjLoginPost(val Data: JsonObject, val Status: String)
