/*
 * Seven subscription package scopes, each with an integer value from 0 to 6.
 */
package com.zenmefen.edergi.data.model.enums

enum class SubscriptionPackageType (val value:Int) {
    fullAccess(0),
    publisherBased(1),
    allMagazines(2),
    allNewspapers(3),
    categoryBased(4),
    magazineBased(5),
    newspaperBased(6);
}
