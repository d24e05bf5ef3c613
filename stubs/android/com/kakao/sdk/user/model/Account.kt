// Stand-in for the Kakao SDK v2 account record (com.kakao.sdk, served by no registry here).
package com.kakao.sdk.user.model

class Account(val email: String?)
