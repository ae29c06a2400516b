/*
 * Extends a profile attribute with add and remove operations for collection values. Unlike set and
 * unset, each call appends a request to the existing list, so several adds and removes are kept in
 * call order until a later set or unset replaces them.
 */
package com.obsalio

@Suppress("ConvertSecondaryConstructorToPrimary")
class NMProfileAttributeCollection<T : Collection<Any>> : NMProfileAttribute<T> {

    @JvmOverloads
    constructor(nmProfileAttributeChangeRequests: MutableList<NMProfileAttributeChangeRequest<T>> = mutableListOf()) : super(
        nmProfileAttributeChangeRequests
    )

    /**
     * filterNotNull copies the elements into a new list without nulls, since Java callers can pass
     * null elements. A null argument or an all-null collection such as listOf(null) ends up null
     * or empty and is only logged.
     */
    fun add(value: T?) {
        @Suppress("UNCHECKED_CAST")
        val filteredValue = value?.filterNotNull() as? T
        if (filteredValue.isNullOrEmpty()) {
            NMSDKModule.getLogger().d("ignore NMProfileAttributeCollection::add. value is ${if (filteredValue == null) "null" else "empty"}")
            return
        }
        nmProfileAttributeChangeRequests.add(
            NMProfileAttributeChangeRequest(
                value = filteredValue,
                operation = NMProfileOperation.ADD
            )
        )
    }

    /**
     * Mirrors add with the same null filtering and the same ignore rule, appending a REMOVE
     * request instead.
     */
    fun remove(value: T?) {
        @Suppress("UNCHECKED_CAST")
        val filteredValue = value?.filterNotNull() as? T
        if (filteredValue.isNullOrEmpty()) {
            NMSDKModule.getLogger().d("ignore NMProfileAttributeCollection::remove. value is ${if (filteredValue == null) "null" else "empty"}")
            return
        }
        nmProfileAttributeChangeRequests.add(
            NMProfileAttributeChangeRequest(
                value = filteredValue,
                operation = NMProfileOperation.REMOVE
            )
        )
    }
}
