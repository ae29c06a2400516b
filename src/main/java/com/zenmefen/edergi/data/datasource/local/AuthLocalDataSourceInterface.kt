package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.model.entity.auth.EDSession
import com.zenmefen.edergi.data.model.entity.auth.User
import org.json.JSONException
import java.text.ParseException
import java.util.Date

/**
 * Declares the auth storage operations: session, renewal flag and its request date, and user.
 * Reads return nullable values, except the flag, which is a Boolean.
 */
interface AuthLocalDataSourceInterface {
    fun setSession(session: EDSession?)
    fun setSessionRenewing(renewing: Boolean)
    @Throws(ClassNotFoundException::class, ParseException::class, JSONException::class)
    fun isRenewingSession(): Boolean
    /**
     * Takes a non-null Date although the getter returns Date?, so a date cannot be cleared through
     * this method.
     */
    fun setSessionRenewRequestDate(date: Date)
    @Throws(ClassNotFoundException::class, ParseException::class, JSONException::class)
    fun sessionRenewRequestDate(): Date?
    fun getSession(): EDSession?

    fun setUser(user: User?)
    fun getAccount(): User?
}
