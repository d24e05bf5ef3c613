// Stand-in for the Kakao SDK v2 wrapper of network failures (com.kakao.sdk, served by no registry here).
package com.kakao.sdk.network

class ExceptionWrapper(val origin: Throwable) : java.io.IOException(origin)
