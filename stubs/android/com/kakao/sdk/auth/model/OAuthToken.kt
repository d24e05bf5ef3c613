// Stand-in for the Kakao SDK v2 login token (com.kakao.sdk, served by no registry here).
package com.kakao.sdk.auth.model

class OAuthToken(val accessToken: String)
