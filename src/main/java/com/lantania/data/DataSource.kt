/*
 * Empty marker interface that LocalDataSource and RemoteDataSource both extend.
 */
package com.lantania.data

interface DataSource
