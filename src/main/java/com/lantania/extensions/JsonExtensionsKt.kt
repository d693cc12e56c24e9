/*
 * Builds kotlinx.serialization Json instances and converts models to and from JsonObject.
 */
@file:JvmName("JsonExtensionsKt")

package com.lantania.extensions

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Passing a builder replaces the default one, so ignoreUnknownKeys is lost unless it is set again.
 */
fun jsonParser(
    builderAction: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
    },
): Json =
    Json(builderAction = builderAction)

/**
 * A fresh Json is built on each call, and jsonObject throws if T encodes to something other than
 * an object.
 */
inline fun <reified T> encodeToJsonObject(model: T): JsonObject =
    jsonParser().encodeToJsonElement<T>(model).jsonObject

inline fun <reified T> decodeFromJsonObject(data: JsonObject): T =
    jsonParser().decodeFromJsonElement<T>(data)
