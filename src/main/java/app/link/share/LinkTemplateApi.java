/*
 * Retrofit service interface whose one call sends a default template object as a parameter and
 * returns a Call that yields a ValidationResult.
 */
package app.link.share;

import I4.f;
import I4.t_2;

import com.kakao.sdk.link.model.ValidationResult;
import com.kakao.sdk.template.model.DefaultTemplate;

import retrofit2.Call;

public interface LinkTemplateApi {
    @f(value = "/v2/api/kakaolink/talk/template/default?link_ver=4.0")
    Call<ValidationResult> validateTemplate(@t_2(value = "template_object") DefaultTemplate defaultTemplate);
}
