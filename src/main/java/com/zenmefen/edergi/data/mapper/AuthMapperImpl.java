/*
 * Converts authentication responses into a session entity and a user entity by copying DTO fields
 * through getters into constructors; both methods return null for a null argument and keep no
 * state.
 */
package com.zenmefen.edergi.data.mapper;

import com.zenmefen.edergi.data.model.entity.auth.EDSession;
import com.zenmefen.edergi.data.model.entity.auth.User;
import com.zenmefen.edergi.data.model.response.auth.EDSessionDTO;
import com.zenmefen.edergi.data.model.response.auth.UserDTO;

public class AuthMapperImpl implements AuthMapper {

    @Override
    public EDSession session(EDSessionDTO sessionDTO) {
        if (sessionDTO == null) {
            return null;
        }

        String id = null;
        String userId = null;
        String token = null;
        Boolean guest = null;
        String refreshToken = null;

        id = sessionDTO.getId();
        userId = sessionDTO.getUserId();
        token = sessionDTO.getToken();
        guest = sessionDTO.getGuest();
        refreshToken = sessionDTO.getRefreshToken();

        // The id, user id, token, guest flag and refresh token are passed on as received, with no
        // check on whether the tokens are present.
        EDSession eDSession = new EDSession( id, userId, token, guest, refreshToken );

        return eDSession;
    }

    @Override
    public User user(UserDTO user) {
        if (user == null) {
            return null;
        }

        String id = null;
        String mobile = null;
        String email = null;
        Boolean hasTransaction = null;
        Boolean subscribed = null;
        Boolean guest = null;
        Boolean hasPromotion = null;

        id = user.getId();
        mobile = user.getMobile();
        email = user.getEmail();
        hasTransaction = user.getHasTransaction();
        subscribed = user.getSubscribed();
        guest = user.getGuest();
        hasPromotion = user.getHasPromotion();

        // Seven DTO fields go to the constructor and its fifth and sixth slots get null; corporate
        // and bundle are then set through setters, after the object exists.
        User user2 = new User( id, mobile, email, hasTransaction, null, null, subscribed, guest, hasPromotion );

        user2.setCorporate( user.isCorporate() );
        user2.setBundle( user.isBundle() );

        return user2;
    }
}
