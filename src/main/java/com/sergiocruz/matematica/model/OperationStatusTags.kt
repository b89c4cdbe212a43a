package com.sergiocruz.matematica.model

/**
 * State of a result card's "factorize" link, kept in the link's tag between clicks.
 */
class OperationStatusTags {
    @JvmField var calculating = false
    @JvmField var finished = false
    @JvmField var explainShown = false
    @JvmField var canExplain = false
}
