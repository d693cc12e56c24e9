/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.lantania.data.repository

class RepositoryModule
