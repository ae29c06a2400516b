/*
 * Holds app-wide configuration strings compiled in as constants, plus the set of HTTP status codes
 * treated as success.
 */
package com.zenmefen.edergi.support

/**
 * A const val is inlined into each caller at compile time, so changing a value requires
 * recompiling the code that uses it.
 */
const val APPLICATION_ID = "CNojpm35aJIArwkf1r7EpDEPzoo9EMtYEBn5JaGtU56uj6ZoR2su2/dqH5A2dYlC"

const val API_KEY = "aLIX+4ORC2Oktoqe9yuPktaI/P3i/8yBkIbrW69tL8ZtvIDPh3U1MmdkwWAoUwL/"

const val PROJECT_ID = "KMMI+Tf0p7nvX0Gc5ZyUpw=="

const val DATABASE_URL = "d6gjgFEj4Mi7wknbWzsgpjwrTq+ycZvKpZFmt/+xWHT14kBT474na6P6OwXtVEDs"

const val STORAGE_BUCKET = "eh90VxtQ0IIkAQXsD+Jwb6DF+h3cN0YMdUkv5JJyNDw="

const val GCM_SENDER_ID = "+OnFYvEF3eHFMdFPwxnEMg=="

const val MY_NAME = "zDOd1nyBK9q44YxYZiKnjwvL9hkECOY/Lj1mIWv1hwY="

const val FIRST_PICTURE = "5jmX5I0Bx9ZeNAv3T6YeinQ0PyRVnwrOxr3QhF+eO/RPz6WiNb2ud73n+Nd+LXkybdr195w+J5sBv8klo58uSw=="

const val SECOND_PICTURE = "09SapHS9l+LR9jqYdnOqnpNG2IKWjMscbcQBHQ+lVavn2bvRIISAVlOd/G6727wac0Clx175InYEQ8B2y8MMMg=="

const val THIRD_PICTURE = "rzaxTKIKYaE4Gwq0mEFZk5aWpXU+odelZqBymHbc5g7Qfh7+iJlRd0j9wwolA8vkK8CRad/+dHbxTRVJ1aZ1qg=="

const val FOURTH_PICTURE = "jfAMPmoQMK/8k6TSywdiyilo4tfw5c3PHEKa1UqNb0VKfxCXEEBWwsQK1Yrtp7EAs+V5Q/ipXU1nVmRoUl1UUg=="

const val FIFTH_PICTURE = "B1AIQpaZvWyZgcIuYHwe92BhjSkA6UPVnojk5eMO0gTXDH2CYirUvHNiNVoU111tsGyq1q4hVJDHDfbSfKXqdg=="

const val SIXTH_PICTURE = "XdwGC/DNwQQlRdyqoroG7urvWWelQFHef98OKnlfL7GOEUqtGE1RxVokBoQQCMh1KtbP0mbgFCYv4eq8yCZaBw=="

const val HUAWEI_SENDER_ID = "LWLzXBrpc/hlSQrGinZ3PYu6TGGgcgf8gVMzFe1TU7c="

const val OBSALIO_API_KEY = "0I7eupnAnQapIoX9rv/R1niYFrWj6vxHXZ2UTwNla/fu46dknve/IC6Xllt7QbFZIXBgq+ZdyGL9YDunFZJ0yi=="

const val OBSALIO_BASE_URL = "bsgG6yIlflh/IRqNombTN3AcuEmKdY8epzVwAIO/QMQ7/m6ApllfF5/DAa3dNTzu"

/**
 * Lists every registered 2xx code, 200 through 208 plus 226, so a membership check rejects codes
 * such as 209 or 299. Being an array it cannot be const, and as a top-level val it is created
 * once, when the file's class is first loaded.
 */
val HTTP_SUCCESS_CODES = intArrayOf(200, 201, 202, 203, 204, 205, 206, 207, 208, 226)
