// Stand-in for the Kakao SDK v2 API error causes (com.kakao.sdk, served by no registry here).
package com.kakao.sdk.common.model

enum class ApiErrorCause {
    Unknown
}
