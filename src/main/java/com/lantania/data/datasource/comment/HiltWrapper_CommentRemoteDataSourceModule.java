/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.lantania.data.datasource.comment;

public final class HiltWrapper_CommentRemoteDataSourceModule {}
