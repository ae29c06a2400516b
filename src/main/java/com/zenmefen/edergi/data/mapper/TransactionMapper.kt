/*
 * Declares mapping of transaction record DTOs: one record becomes a Transaction entity, while the
 * list method returns DTO records.
 */
package com.zenmefen.edergi.data.mapper

import com.zenmefen.edergi.data.model.entity.transaction.Transaction
import com.zenmefen.edergi.data.model.response.transaction.TransactionRecordDTO

interface TransactionMapper {
    fun transactions(dto: List<TransactionRecordDTO>): List<TransactionRecordDTO>
    fun transaction(dto: TransactionRecordDTO): Transaction
}
