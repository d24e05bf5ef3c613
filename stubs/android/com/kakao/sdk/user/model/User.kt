// Stand-in for the Kakao SDK v2 user record (com.kakao.sdk, served by no registry here).
package com.kakao.sdk.user.model

class User(val id: Long?, val kakaoAccount: Account?)
