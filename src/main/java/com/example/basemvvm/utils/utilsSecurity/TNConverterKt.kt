@file:JvmName("TNConverterKt")

package com.example.basemvvm.utils.utilsSecurity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> gsonGenericType() = object : TypeToken<T>() {}.type
fun Any.toJson(gson: Gson = Gson()): String = gson.toJson(this)
/**
 * T's type arguments are lost here; use gsonGenericType for generic targets.
 */
inline fun <reified T> String.fromJson(gson: Gson = Gson()): T =
    gson.fromJson(this, T::class.java)

inline fun <reified T> Gson.typeToken(): Type {
    return object : TypeToken<T>() {}.type
}
