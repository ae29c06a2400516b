/*
 * Converts consumed-promotion DTOs into ConsumedPromotion entities, either singly or as a list.
 * consumedPromotions calls consumedPromotion for each element and keeps their order, and both
 * methods return null for null input. The categories, papers and publishers lists are copied into
 * new ArrayLists, so the entity does not share them with the DTO.
 */
package com.zenmefen.edergi.data.mapper;

import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion;
import com.zenmefen.edergi.data.model.enums.PromotionType;
import com.zenmefen.edergi.data.model.response.promotion.ConsumedPromotionDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PromotionMapperImpl implements PromotionMapper {

    /**
     * Passes fifteen values to the constructor in the order they are read. Each of the three lists
     * becomes a new ArrayList when present and stays null when the DTO's list is null, so an empty
     * DTO list gives an empty copy and not null.
     */
    @Override
    public ConsumedPromotion consumedPromotion(ConsumedPromotionDTO dto) {
        String id = null;
        String userId = null;
        String promotionId = null;
        String name = null;
        String consumedCode = null;
        Date consumptionDate = null;
        Date endDate = null;
        String platform = null;
        String refUserId = null;
        String channel = null;
        String link = null;
        PromotionType promotionType = null;
        ArrayList<String> categories = null;
        ArrayList<String> papers = null;
        ArrayList<Integer> publishers = null;

        if (dto == null) {
            return null;
        }

        id = dto.getId();
        userId = dto.getUserId();
        promotionId = dto.getPromotionId();
        name = dto.getName();
        consumedCode = dto.getConsumedCode();
        consumptionDate = dto.getConsumptionDate();
        endDate = dto.getEndDate();
        platform = dto.getPlatform();
        refUserId = dto.getRefUserId();
        channel = dto.getChannel();
        link = dto.getLink();
        promotionType = dto.getPromotionType();
        List<String> list = dto.getCategories();
        if (list != null) {
            categories = new ArrayList<String>(list);
        }
        List<String> list1 = dto.getPapers();
        if (list1 != null) {
            papers = new ArrayList<String>(list1);
        }
        List<Integer> list2 = dto.getPublishers();
        if (list2 != null) {
            publishers = new ArrayList<Integer>(list2);
        }

        ConsumedPromotion consumedPromotion = new ConsumedPromotion(id, userId, promotionId, name, consumedCode, consumptionDate, endDate, platform, refUserId, channel, link, promotionType, categories, papers, publishers);

        return consumedPromotion;
    }

    /**
     * A null list gives null, and each element goes through consumedPromotion, so a null element
     * becomes a null entry in the same position.
     */
    @Override
    public List<ConsumedPromotion> consumedPromotions(List<ConsumedPromotionDTO> list) {
        if (list == null) {
            return null;
        }

        List<ConsumedPromotion> list1 = new ArrayList<ConsumedPromotion>(list.size());
        for (ConsumedPromotionDTO consumedPromotionDTO : list) {
            list1.add(consumedPromotion(consumedPromotionDTO));
        }

        return list1;
    }
}
