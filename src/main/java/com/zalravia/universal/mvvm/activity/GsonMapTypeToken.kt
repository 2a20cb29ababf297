/*
 * Gives Gson the full generic type needed to parse JSON into a HashMap.
 */
package com.zalravia.universal.mvvm.activity

import com.google.gson.reflect.TypeToken

class GsonMapTypeToken : TypeToken<HashMap<String?, Any?>?>()
