/*
 * Top records in the singular-named result list, using the ChallengeUploadRequest shape.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class ChallengeTopResult extends BaseResult{
    public List<ChallengeUploadRequest> result;
}
