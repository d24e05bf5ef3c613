/*
 * Base class for screens that send server requests and receive the result through onDataReceived
 * or onFailure. Each request method builds a call on the shared main API, runs it on the IO
 * scheduler, delivers the result on the Android main thread and subscribes an observer bound to
 * this callback, so the request starts at once. The returned observer is the caller's handle for
 * disposing of the request. The constructor points the shared factory at a fixed server address
 * and creates the factory singleton only if none exists yet.
 */
package app.ui2;

import com.zenmelor.android.data.Data;

import app.api.MultipartBuilder;
import app.api.RetrofitFactory;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MultipartBody;

public abstract class DataCallback {
    public final RetrofitFactory apiClient;

    public DataCallback() {
        // baseUrl is static, so each new callback resets it for every holder of the factory.
        RetrofitFactory.baseUrl = RetrofitFactory.withServer("https://api.service.example:33000");
        if (RetrofitFactory.instance == null) {
            RetrofitFactory.instance = new RetrofitFactory();
        }
        this.apiClient = RetrofitFactory.instance;
    }

    /**
     * Called on the main thread with the parsed body of a successful call.
     */
    public abstract void onDataReceived(Data data);

    /**
     * Called on the main thread after the observer has printed the error's stack trace; no error
     * detail is passed on.
     */
    public abstract void onFailure();

    // MARK: Request

    /**
     * 서버에 데이터 요청을 보내고 관찰 가능한 객체를 반환하는 메서드입니다.
     *
     * @param requestPath 요청할 경로
     * @param params      요청 파라미터
     * @return 요청 결과를 관찰하는 RequestObserver 객체
     */
    public final RequestObserver request(String requestPath, Map params) {
        apiClient.getClass();
        // The params go out as form fields posted to requestPath.
        Single<Data> single = RetrofitFactory.createMainApi().postFormFields(requestPath, params).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single<Data> observedSingle = single.observeOn(mainScheduler);
        // Disposing the returned observer stops delivery to this callback.
        RequestObserver dataObserver = new RequestObserver(this);
        observedSingle.subscribe(dataObserver);
        return dataObserver;
    }

    /** The callers name request(...) also build, call, create, createRequest, load, publish and send. */
    public final RequestObserver build(String requestPath, Map params) {
        return request(requestPath, params);
    }

    public final RequestObserver call(String requestPath, Map params) {
        return request(requestPath, params);
    }

    public final RequestObserver create(String requestPath, Map params) {
        return request(requestPath, params);
    }

    public final RequestObserver createRequest(String requestPath, Map params) {
        return request(requestPath, params);
    }

    public final RequestObserver load(String requestPath, Map params) {
        return request(requestPath, params);
    }

    public final RequestObserver publish(String requestPath, Map params) {
        return request(requestPath, params);
    }

    public final RequestObserver send(String requestPath, Map params) {
        return request(requestPath, params);
    }

    // MARK: Upload Multi File

    /**
     * 멀티 파일을 업로드하고 관찰 가능한 객체를 반환하는 메서드입니다.
     *
     * @param requestPath 요청할 경로
     * @param params      요청 파라미터
     * @param imageFiles  이미지 파일 배열
     * @return 멀티 파일 업로드 결과를 관찰하는 MultiFileRequestObserver 객체
     */
    public final MultiFileRequestObserver uploadFiles(String requestPath, HashMap params, File[] imageFiles) {
        Set keySet = params.keySet();
        // Every key must be a String, or toArray into a String array throws ArrayStoreException.
        String[] keys = (String[]) keySet.toArray(new String[0]);
        Collection values = params.values();
        Object[] valuesArray = values.toArray();

        ArrayList parts = new ArrayList();
        // Keys and values become two arrays read from the same map, which createTextParts turns
        // into the text parts.
        HashMap textParts = MultipartBuilder.createTextParts(keys, valuesArray);

        // Files are numbered from 1: the file at index 0 is sent as part file1 with file name
        // file1.jpg, three files give file1 to file3, and an empty array sends text parts only.
        for (int index = 0; index < imageFiles.length; index++) {
            int nameIndex = index + 1;
            StringBuilder nameBuilder = new StringBuilder("file");
            nameBuilder.append(nameIndex);
            StringBuilder fileNameBuilder = new StringBuilder("file");
            fileNameBuilder.append(nameIndex);
            fileNameBuilder.append(".jpg");
            MultipartBody.Part filePart = MultipartBuilder.createFilePart(nameBuilder.toString(), fileNameBuilder.toString(), imageFiles[index]);
            parts.add(filePart);
        }

        apiClient.getClass();
        // Text parts and file parts travel together in one multipart request to requestPath.
        Single<Data> single = RetrofitFactory.createMainApi().uploadMultipart(requestPath, textParts, parts).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single<Data> observedSingle = single.observeOn(mainScheduler);
        MultiFileRequestObserver multiFileRequestObserver = new MultiFileRequestObserver(this);
        observedSingle.subscribe(multiFileRequestObserver);
        return multiFileRequestObserver;
    }

    public final MultiFileRequestObserver postMultipart(String requestPath, HashMap params, File[] imageFiles) {
        return uploadFiles(requestPath, params, imageFiles);
    }

    // MARK: Upload File

    /**
     * 단일 파일을 업로드하고 관찰 가능한 객체를 반환하는 메서드입니다.
     *
     * @param requestPath 요청할 경로
     * @param params      요청 파라미터
     * @param imageFile   이미지 파일
     * @return 단일 파일 업로드 결과를 관찰하는 SingleFileRequestObserver 객체
     */
    public final SingleFileRequestObserver uploadFile(String requestPath, HashMap params, File imageFile) {
        Set keySet = params.keySet();
        String[] keys = (String[]) keySet.toArray(new String[0]);
        Collection values = params.values();
        Object[] valuesArray = values.toArray();

        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        HashMap textParts = MultipartBuilder.createTextParts(keys, valuesArray);


        // The part is named like the first file of uploadFiles, file1 and file1.jpg, whatever the
        // file's own name is.
        MultipartBody.Part filePart = MultipartBuilder.createFilePart("file1", "file1.jpg", imageFile);
        parts.add(filePart);

        apiClient.getClass();
        Single<Data> single = RetrofitFactory.createMainApi().uploadMultipart(requestPath, textParts, parts).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single<Data> observedSingle = single.observeOn(mainScheduler);
        // Results reach this callback through a SingleFileRequestObserver, which the caller may
        // dispose to drop the result.
        SingleFileRequestObserver singleFileRequestObserver = new SingleFileRequestObserver(this);
        observedSingle.subscribe(singleFileRequestObserver);
        return singleFileRequestObserver;
    }
}
