package com.lantania.data.repository.comment;

/**
 * Declares no fields or methods; only the type itself exists.
 */
public final class HiltWrapper_CommentRepositoryModule {
}
