/*
 * Declares an empty abstract base class that subclasses can extend only for the shared type.
 */
package com.lantania.data.repository

abstract class LocalModelRepository
