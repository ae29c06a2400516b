package com.zenmefen.edergi.data.model.entity.search

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Arama geçmişini tutmak için kullanılan Entity sınıfıdır.
 */
@Entity(tableName = "SearchHistory")
data class SearchHistory(

    @PrimaryKey(autoGenerate = true)
    val id: Int,

    val keyword: String
)
