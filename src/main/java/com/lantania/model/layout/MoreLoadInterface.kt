/*
 * Declares a memberless interface; implementing it adds no methods or state.
 */
package com.lantania.model.layout

interface MoreLoadInterface
