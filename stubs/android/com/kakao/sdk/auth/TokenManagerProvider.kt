// Stand-in for the Kakao SDK v2 token store (com.kakao.sdk, served by no registry here): the login stand-in never stores a token.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken

class TokenManagerProvider {
    val manager = TokenManager()

    companion object {
        val instance by lazy { TokenManagerProvider() }
    }
}

class TokenManager {
    private var token: OAuthToken? = null

    fun getToken(): OAuthToken? = token

    fun clear() {
        token = null
    }
}
