/*
 * Captures HashMap<String?, Any?>? for Gson, the same type as GsonMapTypeToken.
 */
package com.zalravia.universal.mvvm.activity

import com.google.gson.reflect.TypeToken

class TypeMapTypeToken : TypeToken<HashMap<String?, Any?>?>()
