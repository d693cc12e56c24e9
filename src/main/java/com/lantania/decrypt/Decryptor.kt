package com.lantania.decrypt

class Decryptor {
    companion object {
        // Loads the native 'hello' library when the class is initialized.
        init {
            System.loadLibrary("hello")
        }

        /**
         * Implemented natively; calling it initializes the companion, so the init above loads the
         * library first.
         */
        @JvmStatic
        external fun load(input: String, key: String): String
    }
}
