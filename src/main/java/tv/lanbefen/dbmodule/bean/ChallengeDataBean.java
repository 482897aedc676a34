/*
 * Extends ChallengeUploadRequest without adding any fields, annotations or behaviour.
 */
package tv.lanbefen.dbmodule.bean;

import tv.lanbefen.netmodule.bean.ChallengeUploadRequest;

public class ChallengeDataBean extends ChallengeUploadRequest{
}
