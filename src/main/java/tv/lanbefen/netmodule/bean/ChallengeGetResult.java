/*
 * Returns results as ChallengeUploadRequest records, so reads reuse the upload shape.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class ChallengeGetResult extends BaseResult {

    public List<ChallengeUploadRequest> results;

}
