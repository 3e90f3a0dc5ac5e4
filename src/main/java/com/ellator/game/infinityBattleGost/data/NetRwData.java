/*
 * Queues up to five network jobs, each a kind code with five long parameters, and runs them on a
 * background thread as form-encoded HTTP POSTs whose JSON replies update the shared Applet state.
 * Callers add jobs with SetNetWork and launch them with NetWorkStart. The Process thread then
 * repeats a cycle until the queue is empty: requestNetWork builds the URL and parameters for the
 * front job, SendReceiveNetWork sends them, parse and ApplyNetWork handle the reply, and
 * DeleteFrontWork drops the job. Counters and status flags are stored packed through ClbUtil with
 * Applet.testValue and are read back through their getters. Update separately steps a tick-driven
 * sequence for the initial-data job.
 */
package com.ellator.game.infinityBattleGost.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.game.GameNetConnect;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.mainActivity;
import com.ellator.game.infinityBattleGost.net.redevilParam;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class NetRwData {

    /**
     * Indices into URLS; each request case in requestNetWork picks its endpoint by one of these.
     */
    public static final int URL_USER = 0;
    public static final int URL_GIFT_REQUEST = 1;
    public static final int URL_GIFT_ACCEPT = 2;
    public static final int URL_PAY_LOG = 3;
    public static final int URL_NOTICE_REQUEST = 4;
    public static final int URL_NOTICE_RECEIVE = 5;

    /**
     * Each entry is used as-is as the POST target; parameters travel in the form body, not
     * appended to the address.
     */
    private static final String[] URLS = {
            "http://game-server.example/www/pushUser/addpro.jsp?",
            "http://game-server.example/www/user/getUserInfo.jsp",
            "http://game-server.example/www/user/setUserInfo.jsp",
            "http://game-server.example/www/emt/saveemt.jsp",
            "http://game-server.example/bbs/mView.jsp?",
            "http://game-server.example/bbs/mView1.jsp?",
    };

    public static final int WORK_NONE = 0;


    /**
     * Values for workState; WORK_STATE_FAIL is set both by WorkFail and by NetworkFailMessage, the
     * latter without marking the work complete.
     */
    public static final int WORK_STATE_NONE = 0;
    public static final int WORK_STATE_RUN = 1;
    public static final int WORK_STATE_COMPLETE = 2;
    public static final int WORK_STATE_WAIT_RESPONSE = 3;
    public static final int WORK_STATE_FAIL = -1;

    /**
     * Capacity of the five parallel work arrays; SetNetWork drops any work added once this many
     * are queued.
     */
    public static final int WORK_STACK_MAXNUM = 5;

    /**
     * Phases of the initial-data job, stepped in this order by Update.
     */
    public static final int WORK_INIT_PROC_DOWNLOAD = 0;
    public static final int WORK_INIT_PROC_PLATFORM = 1;
    public static final int WORK_INIT_PROC_DATA = 2;


    /**
     * Work kinds stored in workKind; only those listed in CheckNetWork can be queued.
     */
    public static final int WORK_INIT_DATA = 3;
    public static final int WORK_PAY_LOG = 4;
    public static final int WORK_GAMERESULT_LOG = 5;
    public static final int WORK_GAMERESULT_UPDATE = 6;

    public static final int WORK_ENTER_GIFT = 7;
    public static final int WORK_WORKS_GIFT = 8;

    public static final int WORK_WEEKEVENT_REWARD = 9;
    public static final int WORK_MSGLIST_REQUEST = 10;
    public static final int WORK_MSGLIST_ACCEPT = 11;
    public static final int WORK_MSGLIST_ALL_ACCEPT = 12;

    public static final int WORK_GIFTLIST_REQUEST = 13;
    public static final int WORK_GIFTLIST_ACCEPT = 14;
    public static final int WORK_GIFTALL_REQUEST = 15;
    public static final int WORK_GIFTALL_ACCEPT = 16;

    public static final int WORK_HERO_CAP_CHANGE = 10;
    public static final int WORK_COSTUME_BUY = 11;

    /**
     * Value expected in the "result" field of the first reply object for an accept to count as
     * successful.
     */
    public static String SUCCESS_CHK_STR = "ok";



    public static final int WORK_FRIEND_INVITE = 18;
    public static final int WORK_FRIEND_BULLET_GIFT = 19;

    public static final int WORK_BULLET_RECIEVE_ONOFF = 20;
    public static final int WORK_FRIEND_PAY_GIFT = 21;

    public static final int WORK_FAQ_REQUEST = 22;

    public static final int WORK_NOTICE_REQUEST = 23;
    public static final int WORK_NOTICE_START= 24;

    public static final int WORK_RESOURCE_CHANGE = 25;

    public static final int WORK_EVENT_REGIST = 26;

    /**
     * Number of queued works, stored packed; slot 0 of each array below is the front work that
     * requestNetWork and ApplyNetWork read.
     */
    private int workCount;
    private int[] workKind = new int[WORK_STACK_MAXNUM];
    private long[] workParam = new long[WORK_STACK_MAXNUM];
    private long[] workParam_2 = new long[WORK_STACK_MAXNUM];
    private long[] workParam_3 = new long[WORK_STACK_MAXNUM];
    private long[] workParam_4 = new long[WORK_STACK_MAXNUM];
    private long[] workParam_5 = new long[WORK_STACK_MAXNUM];



    private int workState;
    /**
     * tick counts Update calls since the last ChangeStep and drives the timed phases of the
     * initial-data job.
     */
    private int tick, step;
    private int process, platformLogin;

    /**
     * Packed status flags: bSuccess is 1 on success and -1 on failure, bComplete is 1 once a run
     * ends, bError holds the last error code such as -2 or -3.
     */
    private int bSuccess;
    private int bComplete;
    private int bError;
    /**
     * Time in milliseconds at or after which CheckMsgRequestTime queues the next message and gift
     * list requests.
     */
    public long lastMessageRequestTime;


    /**
     * Name-value pairs for the current request, rebuilt by requestNetWork for every work; the list
     * also serves as the lock that lets only one Process thread send at a time.
     */
    ArrayList<redevilParam> sendLists = new ArrayList<redevilParam>();
    String sendUrl = "";
    public String str;
    public int noticeRecieveCnt=0;

    /**
     * Resets platform login and the queue, then schedules the first periodic message check 30
     * minutes ahead.
     */
    public void initialize(){
        SetPlatformLogin(0);
        init();
        SetAfterMsgRequestTime();
    }

    /**
     * Empties the queue and resets the phase, step, tick, state and all three flags; SetNetWork
     * calls it whenever the queue is empty so a new batch starts from clean status.
     */
    public synchronized void init() {
        ChangeProcess(WORK_INIT_PROC_DOWNLOAD);
        SetWorkState(WORK_STATE_NONE);
        SetWorkCount(0);
        ClbUtil.PackCipherIntArrayMemset(Applet.testValue, workKind, WORK_NONE, 0, workKind.length);
        ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam, 0, 0, workParam.length);
        ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_2, 0, 0, workParam_2.length);
        ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_3, 0, 0, workParam_3.length);
        ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_4, 0, 0, workParam_4.length);
        ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_5, 0, 0, workParam_5.length);
        SetComplete(0);
        SetSuccess(0);
        SetError(0);
    }

    /**
     * Replaces whatever is queued with this single work; the int arguments widen to long for
     * SetNetWork.
     */
    public void SetNetWorkZero(int kind, int param, int param2, int param3, int param4, int param5) {
        init();
        SetNetWork(kind, param, param2, param3, param4, param5);
    }


    /**
     * Appends a work at index workCount. Unknown kinds and any work arriving while five are queued
     * are dropped without notice. Example: with two queued, the new work goes to slot 2 and the
     * count becomes 3.
     */
    public synchronized void SetNetWork(int kind, long param, long param2, long param3, long param4, long param5) {
        if (!CheckNetWork(kind, param, param2)) return;

        int nCount = GetWorkCount();

        if (nCount == 0) init();
        else if (nCount >= WORK_STACK_MAXNUM) return;

        workKind[nCount] = kind;
        workParam[nCount] = param;
        workParam_2[nCount] = param2;
        workParam_3[nCount] = param3;
        workParam_4[nCount] = param4;
        workParam_5[nCount] = param5;



        AddWorkCount(1);
    }

    /**
     * Shifts every array left by one so the next work moves to slot 0, and reports whether any
     * remain. Example: count 3 copies slots 1..2 into 0..1 and leaves count 2, returning true.
     */
    public synchronized boolean DeleteFrontWork() {
        // Cutting an oversized count to WORK_STACK_MAXNUM - 1 keeps the copy from index 1 inside
        // the five-slot arrays.
        if (GetWorkCount() > WORK_STACK_MAXNUM)
            SetWorkCount(WORK_STACK_MAXNUM - 1);

        if (GetWorkCount() > 0) {
            System.arraycopy(workKind, 1, workKind, 0, GetWorkCount() - 1);
            System.arraycopy(workParam, 1, workParam, 0, GetWorkCount() - 1);
            System.arraycopy(workParam_2, 1, workParam_2, 0, GetWorkCount() - 1);
            System.arraycopy(workParam_3, 1, workParam_3, 0, GetWorkCount() - 1);
            System.arraycopy(workParam_4, 1, workParam_4, 0, GetWorkCount() - 1);
            System.arraycopy(workParam_5, 1, workParam_5, 0, GetWorkCount() - 1);
            AddWorkCount(-1);
        }

        if (GetWorkCount() < 0)
            SetWorkCount(0);

        return GetWorkCount() != 0;
    }



    /**
     * Starts a new sender thread for the queued work, or clears everything when the count is out
     * of range or the front kind fails CheckNetWork.
     */
    public synchronized void NetWorkStart() {
        if (GetWorkCount() <= 0 || GetWorkCount() > WORK_STACK_MAXNUM) {
            init();
            return;
        }

        if (!CheckNetWork(workKind[0], workParam[0], workParam_2[0])) {
            init();
            return;
        }

        new Process().start();

    }


    public void PrepareWork() {
        if (workKind[0] == WORK_INIT_DATA) {
            if (!CheckResourceDownLoad()) {
                SetProcess(WORK_INIT_PROC_PLATFORM);
            }
        }

    }


    /**
     * Sets the phase and restarts its step and tick count, so timed phases in Update measure from
     * the change.
     */
    public void ChangeProcess(int process) {
        SetProcess(process);
        ChangeStep(0);
    }

    public void ChangeStep(int step) {
        SetStep(step);
        tick = 0;
    }


    /**
     * Marks the current work finished with success 1; Update calls it at the end of the
     * initial-data phases.
     */
    public void WorkComplete() {
        SetComplete(1);
        SetSuccess(1);
        SetWorkState(WORK_STATE_COMPLETE);
        Close();
    }

    /**
     * Marks the work finished and failed, with success -1 and the given error code.
     */
    public void WorkFail(int errorNo) {
        SetComplete(1);
        SetSuccess(-1);
        SetWorkState(WORK_STATE_FAIL);
        SetError(errorNo);
        Close();
    }

    /**
     * Schedules the next check 30*60*1000 = 1,800,000 ms, that is 30 minutes, from now.
     */
    public void SetAfterMsgRequestTime(){
        lastMessageRequestTime = ClbUtil.CurrentTimeMs() + 30*60*1000;
    }

    /**
     * Once the scheduled time has passed, moves the time 30 minutes ahead before queueing. It then
     * queues a message-list and a gift-list request on Applet.netManager.netData, starts them, and
     * returns whether it queued.
     */
    public boolean CheckMsgRequestTime(){
        if(ClbUtil.CurrentTimeMs() >= lastMessageRequestTime){
            SetAfterMsgRequestTime();
            Applet.netManager.netData.SetNetWork(WORK_MSGLIST_REQUEST, 0, 0, 0, 0, 0);
            Applet.netManager.netData.SetNetWork(NetRwData.WORK_GIFTLIST_REQUEST, 0, 0, 0, 0, 0);
            Applet.netManager.netData.NetWorkStart();
            return true;
        }
        return false;
    }
    /**
     * Unlike WorkFail it leaves complete and success untouched, and the calling code carries on
     * after it.
     */
    void NetworkFailMessage(int errorNo) {
        SetWorkState(WORK_STATE_FAIL);
        SetError(errorNo);
    }

    /**
     * Sender thread: waits 200 ms, then under the sendLists lock runs every queued work front to
     * back, pausing 100 ms between them. The return value of requestNetWork is ignored, so a work
     * that fails or is skipped is still dequeued and the next one runs.
     */
    public class Process extends Thread {
        @Override
        public void run() {
            try {
                Thread.sleep(200);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // one thread sends at a time: a thread started meanwhile waits here, then sends what is left
            synchronized (sendLists) {
                Connect();

                try {
                    while (GetWorkCount() > 0) {
                        requestNetWork();
                        DeleteFrontWork();
                        Thread.sleep(100);
                    }
                } catch (Exception e) {

                    // Any exception escaping a work ends the batch: the status records error -2
                    // and init drops the works still queued.
                    NetworkFailMessage(-2);
                    init();

                } finally {
                    Close();
                }


                // Locking the instance makes the empty check and init atomic against SetNetWork,
                // which is synchronized on the same object.
                synchronized (NetRwData.this) {
                    // work queued after the loop ended stays for the thread its NetWorkStart started
                    if (GetWorkCount() == 0) init();
                }
                // Marks the batch complete on every path, including the failure path above.
                SetComplete(1);
                Close();
            }
        }
    }

    /**
     * Clears the three flags and the state before a batch runs.
     */
    public void Connect() {
        SetComplete(0);
        SetSuccess(0);
        SetError(0);

        SetWorkState(WORK_STATE_NONE);
    }
    /**
     * Builds sendUrl and sendLists for the front work, sends them, and applies the parsed reply.
     * It returns false without sending for kinds with no case here, and for an initial-data work
     * lacking a push id or account of at least three characters. Notice works are sent, but their
     * reply is not parsed.
     */
    public boolean requestNetWork(){
        sendLists.clear();
        switch (workKind[0]) {
            case WORK_INIT_DATA: //푸시 사용자 등록
                sendUrl = URLS[URL_USER];
                // Account and push id replace the stored values only when longer than two
                // characters, so a short or empty fetch keeps the previous ones.
                String accountStr = Applet.mainApp.GetGmailAccount(0);
                Applet.mainApp.GetLocationLanguage();
                if(mainActivity.gcmId.length()>2){
                    Applet.userData.pushId = mainActivity.gcmId;
                }
                if(accountStr.length()>2){
                    Applet.userData.id = accountStr;
                }
                Applet.userData.lang = "ko";
                if(Applet.userData.pushId.length()<3 || Applet.userData.id.length()<3) return false;


                sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
                sendLists.add(new redevilParam("pushid", Applet.userData.pushId));
                sendLists.add(new redevilParam("pushyn",  "Y"));
                sendLists.add(new redevilParam("emailaddr", Applet.userData.id));
                sendLists.add(new redevilParam("language",  Applet.userData.lang));


                break;
            case WORK_PAY_LOG: //결제 로그
                sendUrl = URLS[URL_PAY_LOG];
                break;
            case WORK_MSGLIST_REQUEST: //메시지 목록 받기
                sendUrl = URLS[URL_GIFT_REQUEST];

                sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
                sendLists.add(new redevilParam("type", "giftbox"));
                // The unique number is cast to int, so only its low 32 bits are sent.
                sendLists.add(new redevilParam("userid", Integer.toString((int)Applet.userData.GetUniqueNum())));
                break;
            case WORK_GIFTLIST_REQUEST: //선물 정보 받기
                sendUrl = URLS[URL_GIFT_REQUEST];

                sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
                sendLists.add(new redevilParam("type", "giftbox"));
                sendLists.add(new redevilParam("userid", Integer.toString((int)Applet.userData.GetUniqueNum())));
                break;
            case WORK_GIFTLIST_ACCEPT: //선물 수령
                sendUrl = URLS[URL_GIFT_ACCEPT];

                sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
                sendLists.add(new redevilParam("type", "giftbox"));
                sendLists.add(new redevilParam("userid", Integer.toString((int)Applet.userData.GetUniqueNum())));
                // seq comes from param4 of the SetNetWork call that queued this accept;
                // ApplyNetWork uses the same value to find the gift.
                sendLists.add(new redevilParam("seq", Long.toString(workParam_4[0])));
                break;
            case WORK_GIFTALL_REQUEST: //선물 정보 받기
                sendUrl = URLS[URL_GIFT_REQUEST];

                sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
                sendLists.add(new redevilParam("type", "giftbox_all"));
                sendLists.add(new redevilParam("userid", Integer.toString((int)Applet.userData.GetUniqueNum())));
                break;
            case WORK_GIFTALL_ACCEPT: //선물 수령
                sendUrl = URLS[URL_GIFT_ACCEPT];

                sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
                sendLists.add(new redevilParam("type", "giftbox_all"));
                sendLists.add(new redevilParam("userid", Integer.toString((int)Applet.userData.GetUniqueNum())));
                sendLists.add(new redevilParam("seq", Long.toString(workParam_4[0])));
                break;
            case WORK_NOTICE_REQUEST: //공지사항 요청
            case WORK_NOTICE_START: //공지사항 요청
                Applet.userData.lang = "ko";
                sendUrl = URLS[URL_NOTICE_REQUEST];
                sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
                sendLists.add(new redevilParam("language", Applet.userData.lang));
                break;

            default:
                return false;
        }

        // On any send failure this is the empty string, which parse turns into null, making the
        // work return false.
        String result = SendReceiveNetWork();

        if(workKind[0]==NetRwData.WORK_NOTICE_REQUEST||workKind[0]==NetRwData.WORK_NOTICE_START) return true;


        ArrayList list = parse(result);
        if(list!=null)
            return ApplyNetWork(list);

        return false;
    }

    /**
     * Applies a parsed reply to game state according to the front work kind. Parse or cast
     * problems inside a case are caught and recorded as error -3 through NetworkFailMessage
     * instead of ending the batch.
     */
    public boolean ApplyNetWork(ArrayList list){
        int len;
        switch (workKind[0]){
            case WORK_GIFTLIST_REQUEST: //선물 정보 받기
            case WORK_GIFTALL_REQUEST: //선물 정보 받기
                try{
                    // Replies to WORK_GIFTALL_REQUEST are added with flag 0, those to
                    // WORK_GIFTLIST_REQUEST with flag 1.
                    boolean allFlag = (workKind[0] == WORK_GIFTALL_REQUEST);

                    int len2 = list.size();

                    // An empty reply or one of 1000 or more entries is rejected before anything is
                    // added.
                    if(len2<=0 || len2>=1000) return false;

                    {

                        for (int i =0; i < len2;i++) {
                            // Every field is expected as a JSON string. A numeric field arrives
                            // from Gson as a Double and the String cast throws; the catch below
                            // then records -3, the gifts added so far stay, and RefreshOrderServer
                            // is skipped.
                            LinkedTreeMap map = (LinkedTreeMap)list.get(i);
                            String seqStr = (String)map.get("seq");
                            int seq = -1, gift_type= -1, gift_value=-1;
                            if(seqStr !=null && seqStr.length()>0)
                                try{seq = Integer.parseInt(seqStr);}catch (Exception ex){}
                            seqStr = (String)map.get("event_type");
                            int event_type = 1;

                            if(seqStr !=null && seqStr.length()>0) {
                                try {
                                    event_type = Integer.parseInt(seqStr);
                                }catch (Exception ex){
                                    event_type=1;
                                }
                                // An event type outside 0..7, missing or unparsable falls back to
                                // 1; for example "9" becomes 1.
                                if(event_type<0||event_type>=8) event_type =1;
                            }


                            seqStr = (String)map.get("gift_type");
                            if(seqStr !=null && seqStr.length()>0)
                                try{gift_type = Integer.parseInt(seqStr);}catch (Exception ex){}
                            seqStr = (String)map.get("gift_value");
                            if(seqStr !=null && seqStr.length()>0)
                                try{gift_value = Integer.parseInt(seqStr);}catch (Exception ex){}
                            String last_sender_id = (String)map.get("send_id");

                            // Entries with a negative or missing seq, gift type outside 0..5, or
                            // value outside 1..9999 are skipped; e.g. gift_type "6" or gift_value
                            // "0" drops the entry.
                            if(seq<0 || gift_type<0 || gift_type>=6 || gift_value<=0 || gift_value>=10000 ) {
                                continue;
                            }
                            int serialIndex = Applet.messageBox.gift.GetListServerCnt();
                            Applet.messageBox.gift.AddGiftServer(serialIndex, gift_type, gift_value, event_type, seq, (allFlag?0:1), last_sender_id );

                        }
                        // Runs once after the loop, so ordering happens after all entries of the
                        // reply are added.
                        Applet.messageBox.gift.RefreshOrderServer();
                    }
                } catch (Exception ex) {
                    NetworkFailMessage(-3);

                }
                break;

            case WORK_GIFTALL_ACCEPT:
            case WORK_GIFTLIST_ACCEPT: {
                String resultStr;
                try{
                    len = list.size();
                    if(len<=0) return false;
                    // Only the first object of the reply is checked for a non-empty "result"
                    // string.
                    LinkedTreeMap map = (LinkedTreeMap)list.get(0);
                    resultStr = (String)map.get("result");
                    if(resultStr == null) return false;
                    len = resultStr.length();
                    if(len<=0) return false;
                } catch (Exception ex) {
                    NetworkFailMessage(-3);
                    return false;
                }
                try{
                    if(resultStr.equals(SUCCESS_CHK_STR))
                    {
                        // The gift is marked applied only on "ok"; any other result leaves it as
                        // is.
                        Applet.messageBox.gift.ApplyServerGiftBySeq((int)workParam_4[0]);
                    }
                } catch (Exception ex) {
                    NetworkFailMessage(-3);
                }
                break;
            }
            case WORK_PAY_LOG:
                try{
                    String resultStr;
                    len = list.size();
                    if(len<=0) return false;
                    LinkedTreeMap map = (LinkedTreeMap)list.get(0);
                    resultStr = (String)map.get("result");
                    if(resultStr == null) return false;
                    len = resultStr.length();
                    if(len<=0) return false;
                    resultStr.equals(SUCCESS_CHK_STR);
                } catch (Exception ex) {
                    NetworkFailMessage(-3);
                }
                break;
            case WORK_INIT_DATA:
                try{
                    // user_id is parsed with Integer.parseInt, so a value beyond int range or a
                    // non-numeric one throws and is recorded as -3.
                    LinkedTreeMap map = (LinkedTreeMap)list.get(0);
                    if(map.containsKey("user_id")){
                        long User_id= Integer.parseInt((String)map.get("user_id"));

                        // A new id is kept and saved only when above 1000 and different from the
                        // current one; e.g. 1000 is ignored while 1001 replaces a stored 500.
                        if(User_id>1000 && User_id!=Applet.userData.GetUniqueNum())
                        {
                            Applet.userData.SetUniqueNum(User_id);

                            Applet.SaveFile(11,0, 0);
                        }
                    }
                } catch (Exception ex) {
                    NetworkFailMessage(-3);
                }

                break;
            default:
                return false;

        }

        // results are applied in place; the caller is always told false
        return false;
    }

    /**
     * Posts sendLists as a URL-encoded form to sendUrl with a fresh client and returns the
     * response body. Any failure, including the 5 s connect or read timeout, yields the empty
     * string, and the client's connection manager is shut down on every path.
     */
    public String SendReceiveNetWork(){
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {

            HttpPost httpPost = new HttpPost(sendUrl);


            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

            if(sendLists.size()>0) {
                for (redevilParam item : sendLists) {
                    nameValuePairs.add(new BasicNameValuePair(item.getKey(), item.getValue()));
                }
            }

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // The timeouts must be on the client's parameters before execute runs to apply to this
            // request.
            HttpParams params = httpClient.getParams();
            HttpConnectionParams.setConnectionTimeout(params, 5000);
            HttpConnectionParams.setSoTimeout(params, 5000);

            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            return EntityUtils.toString(httpEntity);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return "";
    }

    /**
     * Gson maps a JSON array to an ArrayList of LinkedTreeMap objects and empty input to null; a
     * JSON object reply makes the cast throw, which the Process loop catches as error -2.
     */
    public ArrayList parse(String result) {
        Gson gson = new Gson();


        return (ArrayList) gson.fromJson(result, Object.class);

    }


    /**
     * Advances the tick once per call and steps the initial-data phases. Download ends once tick
     * passes 60, platform sets login to 1 and moves on at once, and data completes the work once
     * tick passes 60 again. Each phase change resets tick, so from a fresh start completion comes
     * on call 61 + 1 + 61 = 123.
     */
    public int Update() {
        tick++;


        if (workKind[0] == WORK_INIT_DATA) {
            switch (GetProcess()) {
                case WORK_INIT_PROC_DOWNLOAD:
                    if (UpdateResourceDownLoad() > 0) {
                        ChangeProcess(WORK_INIT_PROC_PLATFORM);
                    }
                    break;

                case WORK_INIT_PROC_PLATFORM:
                    SetPlatformLogin(1);
                    ChangeProcess(WORK_INIT_PROC_DATA);
                    break;

                case WORK_INIT_PROC_DATA:
                    if (tick > 60)
                        WorkComplete();
                    break;
            }
        }


        // Returns 1 once more than 30 ticks have passed in the current phase, whatever the work
        // kind.
        if (tick > 30) {

            return 1;
        }

        return 0;

    }


    /**
     * Reports the download finished once tick passes 60, on the 61st Update call of the download
     * phase.
     */
    public int UpdateResourceDownLoad() {

        if (tick > 60) {
            return 1;
        }

        return 0;
    }

    public int GetPlatformLogin() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, platformLogin);
    }

    public void SetPlatformLogin(int platformLogin) {
        this.platformLogin = ClbUtil.PackValueCipher(Applet.testValue, platformLogin);
    }

    public void AddPlatformLogin(int platformLogin) {
        SetPlatformLogin(GetPlatformLogin() + platformLogin);
    }

    public int GetProcess() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, process);
    }

    public void SetProcess(int process) {
        this.process = ClbUtil.PackValueCipher(Applet.testValue, process);
    }

    public void AddProcess(int process) {
        SetProcess(GetProcess() + process);
    }

    public int GetStep() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, step);
    }

    public void SetStep(int step) {
        this.step = ClbUtil.PackValueCipher(Applet.testValue, step);
    }

    public void AddStep(int step) {
        SetStep(GetStep() + step);
    }

    public int GetWorkState() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, workState);
    }

    public void SetWorkState(int workState) {
        this.workState = ClbUtil.PackValueCipher(Applet.testValue, workState);
    }

    /**
     * Synchronized so readers outside the lock see the count written by the synchronized queue
     * methods.
     */
    public synchronized int GetWorkCount() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, workCount);
    }

    public void SetWorkCount(int workCount) {
        this.workCount = ClbUtil.PackValueCipher(Applet.testValue, workCount);
    }

    /**
     * Read, add and store are separate steps; both callers, SetNetWork and DeleteFrontWork, are
     * synchronized, which keeps the update whole.
     */
    public void AddWorkCount(int workCount) {
        SetWorkCount(GetWorkCount() + workCount);
    }

    public int GetSuccess() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, bSuccess);
    }

    public void SetSuccess(int bSuccess) {
        this.bSuccess = ClbUtil.PackValueCipher(Applet.testValue, bSuccess);
    }

    public int GetComplete() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, bComplete);
    }

    public void SetComplete(int bComplete) {
        this.bComplete = ClbUtil.PackValueCipher(Applet.testValue, bComplete);
    }

    public int GetError() {
        return ClbUtil.GetUnpackValueCipher(Applet.testValue, bError);
    }

    public void SetError(int bError) {
        this.bError = ClbUtil.PackValueCipher(Applet.testValue, bError);
    }

    /**
     * Whitelist of kinds that may be queued and started; the two param arguments are not
     * consulted.
     */
    public boolean CheckNetWork(int kind, long param, long param2) {
        return kind == WORK_INIT_DATA || kind == WORK_PAY_LOG
                || kind == WORK_NOTICE_REQUEST || kind == WORK_NOTICE_START
                || kind == WORK_GIFTLIST_REQUEST || kind == WORK_GIFTLIST_ACCEPT
                || kind == WORK_GIFTALL_REQUEST || kind == WORK_GIFTALL_ACCEPT
                || kind == WORK_MSGLIST_REQUEST || kind == WORK_MSGLIST_ACCEPT;
    }


    public boolean CheckResourceDownLoad() {

        return true;
    }

    public void DrawLoadingBar(int x, int y, int width, int height, String msg) {


    }

    public boolean Input(int input) {
        return input != 0;
    }

    public void Draw() {

    }

    public void Close() {


    }
}
