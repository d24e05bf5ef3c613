// Stand-in for the Kakao SDK v2 client-side error causes (com.kakao.sdk, served by no registry here).
package com.kakao.sdk.common.model

enum class ClientErrorCause {
    NotSupported,
    TokenNotFound
}
