/*
 * Converts transaction record DTOs: transaction() builds a Transaction entity from one record,
 * while transactions() copies a list of records without converting them. Both methods return null
 * when given null.
 */
package com.zenmefen.edergi.data.mapper;

import com.zenmefen.edergi.data.model.entity.transaction.Transaction;
import com.zenmefen.edergi.data.model.response.transaction.TransactionRecordDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionMapperImpl implements TransactionMapper {

    @Override
    public Transaction transaction(TransactionRecordDTO dto) {
        // A null record yields null rather than an exception, so callers must check the result.
        if (dto == null) {
            return null;
        }

        String id = dto.getTransactionId();
        String originalId = dto.getOriginalTransactionId();
        Date expiresAt = dto.getTransactionDate();
        String lastStatus = dto.getUserId();

        // Only the four values read above come from the record, and the last two constructor
        // arguments are always null.
        return new Transaction(id, originalId, expiresAt, lastStatus, null, null);
    }

    @Override
    public List<TransactionRecordDTO> transactions(List<TransactionRecordDTO> dtos) {
        if (dtos == null) {
            return null;
        }

        // The new list is presized to the input and holds the same record objects in the same
        // order, null entries included.
        List<TransactionRecordDTO> list = new ArrayList<TransactionRecordDTO>(dtos.size());
        for (TransactionRecordDTO transactionRecordDTO : dtos) {
            list.add(transactionRecordDTO);
        }

        return list;
    }
}
