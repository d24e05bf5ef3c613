// Stand-in for the Kakao SDK v2 API error body (com.kakao.sdk, served by no registry here).
package com.kakao.sdk.common.model

class ApiErrorResponse(val code: Int, val msg: String)
