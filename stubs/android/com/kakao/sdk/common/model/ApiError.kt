// Stand-in for the Kakao SDK v2 API error (com.kakao.sdk, served by no registry here).
package com.kakao.sdk.common.model

class ApiError(val statusCode: Int, val reason: ApiErrorCause, val response: ApiErrorResponse) : RuntimeException(response.msg)
