/*
 * Names the two episode tutorial kinds, READ and NEXT.
 */
package com.lantania.model.tutorial

enum class EpisodeTutorialType { READ, NEXT }
