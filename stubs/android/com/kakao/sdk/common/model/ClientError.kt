// Stand-in for the Kakao SDK v2 client-side error (com.kakao.sdk, served by no registry here).
package com.kakao.sdk.common.model

class ClientError(val reason: ClientErrorCause, msg: String) : RuntimeException(msg)
