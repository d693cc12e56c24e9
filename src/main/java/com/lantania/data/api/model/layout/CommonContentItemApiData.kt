/*
 * Declares a memberless marker type; implementing it requires no members.
 */
package com.lantania.data.api.model.layout

interface CommonContentItemApiData
