/*
 * Marker interface for home layouts, declaring no members.
 */
package com.lantania.model.layout

interface HomeLayout
