/*
 * Stand-in for the Extole mobile SDK's zone content (see d.kt for why it keeps the code's names):
 * c() gives the zone's values by name.
 */
package com.microsoft.clarity.w3

class p(private val content: Map<String, Any?>) {
    fun c(): Map<String, Any?> = content
}
