/*
 * Declares how a session response and a user response are turned into their entities, one object
 * per call.
 */
package com.zenmefen.edergi.data.mapper

import com.zenmefen.edergi.data.model.entity.auth.EDSession
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.response.auth.EDSessionDTO
import com.zenmefen.edergi.data.model.response.auth.UserDTO

internal interface AuthMapper {

    fun session(dto: EDSessionDTO): EDSession

    fun user(dto: UserDTO): User
}
