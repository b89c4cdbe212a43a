package com.sergiocruz.matematica.model

import app.model.FileDataHolder

/**
 * A primality history row: whether the number is prime and, once computed, its factorization.
 */
class FileDataEnvelope(@JvmField val result: Boolean, @JvmField val details: FileDataHolder?)
