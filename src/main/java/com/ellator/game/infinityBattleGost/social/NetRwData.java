/*
 * Keeps a queue of up to ten network jobs and sends them one at a time on a background thread.
 * Each job is a kind code plus its parameters, stored at one index across parallel arrays.
 * SetNetWork appends a job and NetWorkStart claims the queue through Connect before starting a
 * Process thread. That thread calls requestNetWork for the head job, then DeleteFrontWork, until
 * the queue is empty. requestNetWork builds form fields for the head kind, posts them, parses the
 * JSON reply with Gson and hands it to ApplyNetWork, which updates user data or the gift box.
 * Status flags, counters and stages are written and read only through ClbUtil pack and unpack
 * calls keyed by Applet.testValue.
 */
package com.ellator.game.infinityBattleGost.social;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.data.M_Compensation;
import com.ellator.game.infinityBattleGost.game.GameNetConnect;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.mainActivity;
import com.ellator.game.infinityBattleGost.net.redevilParam;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class NetRwData {
	
	/**
	 * Scratch string shared by the pay log encoding and both Convert methods, so its value lasts
	 * only until the next of those calls.
	 */
	private String str;
	
	
	/**
	 * Set to 1 by WorkComplete, WorkFail and the end of a thread run, and cleared by Connect and
	 * init.
	 */
	private int bComplete;
	/**
	 * 1 after WorkComplete, -1 after WorkFail, 0 otherwise.
	 */
	private int bSuccess;
	/**
	 * Holds the last failure code: -2 for send or thread failures, -3 when a reply could not be
	 * applied, or the value given to WorkFail.
	 */
	private int bError;
	/**
	 * 1 from Connect until the job finishes or init runs; while it is 1, NetWorkStart starts no
	 * second thread.
	 */
	private int bNetRun;
	
	/**
	 * Queue capacity; SetNetWork silently drops a job once ten are queued.
	 */
	public static final int WORK_STACK_MAXNUM = 10;
	
	/**
	 * Count of queued jobs; index 0 of every work array is the head job that requestNetWork and
	 * ApplyNetWork read.
	 */
	private int workCount;
	private int[]		workKind = new int[WORK_STACK_MAXNUM];
	private long[]		workParam = new long[WORK_STACK_MAXNUM];
	private long[]		workParam_2 = new long[WORK_STACK_MAXNUM];
	private long[]		workParam_3 = new long[WORK_STACK_MAXNUM];
	private long[]		workParam_4 = new long[WORK_STACK_MAXNUM];
	private long[]		workParam_5 = new long[WORK_STACK_MAXNUM];
	private String[]	workString = new String[WORK_STACK_MAXNUM];
	private String[]	workString_2 = new String[WORK_STACK_MAXNUM];
	/**
	 * Holds one of the WORK_STATE_ values below.
	 */
	private int workState;
	
	public static final int WORK_STATE_NONE = 0;
	public static final int WORK_STATE_RUN = 1;
	public static final int WORK_STATE_COMPLETE = 2;
	public static final int WORK_STATE_WAIT_RESPONSE = 3;
	public static final int WORK_STATE_FAIL = -1;
	
	
	//게임 서버 주소 (URLS는 이 주소 뒤의 경로)
	public static String serverUrl = "http://127.0.0.1:8765";
	/**
	 * Paths appended to serverUrl and indexed by the URL_ constants; requestNetWork uses entries 0
	 * to 3.
	 */
	private static final String[] URLS = {
		"/www/pushUser/addpro.jsp?",  // 사용자 FCM public 서버 등록 0
		"/www/user/getUserInfo.jsp", // 사용자 개인 정보 얻기
		"/www/user/setUserInfo.jsp", // 사용자 개인 정보 저장
		"/www/emt/saveemt.jsp", // 결제로그 보내기
		"/bbs/mView.jsp?",  //공지사항 보여주기
		"/bbs/mView1.jsp?", // 자주하는 질문사항 보여주기
		"/user/getUserInfo.jsp?", // 사용자 개인 정보 얻기
		"/user/setUserInfo.jsp?", // 사용자 개인 정보 저장
			
	};
	
	public static final int URL_USER = 0;
	public static final int URL_GIFT_REQUEST = 1;
	public static final int URL_GIFT_ACCEPT = 2;
	public static final int URL_PAY_LOG = 3;
	public static final int URL_NOTICE_REQUEST = 4;
			
	
	//데이터 초기화 관련
	public static final int WORK_INIT_DATA = 0x01;
	/**
	 * Stage values for the process field, compared only against GetProcess, so sharing numbers
	 * with work kinds causes no clash.
	 */
	public static final int WORK_INIT_PROC_DATA = 0x02;
	public static final int WORK_INIT_PROC_PLATFORM = 0x01;
	
	/**
	 * Stage 0, the stage that init and ChangeProcess reset to first.
	 */
	public static final int WORK_INIT_PROC_DOWNLOAD = 0x00;
	
	
	//우편함 관련
	public static final int WORK_MSGLIST_REQUEST = 10;
	/**
	 * A message list request is sent exactly like a gift list request, but ApplyNetWork has no
	 * branch for it, so its reply changes nothing.
	 */
	public static final int WORK_MSGLIST_ACCEPT = 10 + 1;
	public static final int WORK_MSGLIST_ALL_ACCEPT = 10 + 2;
	
	public static final int WORK_GIFTLIST_REQUEST = 13;
	public static final int WORK_GIFTLIST_ACCEPT = 13 + 1;
	public static final int WORK_GIFTALL_REQUEST = 13 + 2;
	public static final int WORK_GIFTALL_ACCEPT = 13 + 3;
	public static final int WORK_GIFT_UPDATE = 13 + 4;
	
	
	//결제 로그 관련
	public static final int WORK_PAY_LOG = 0x02;
	
	//공지/자주 묻는 질문 관련
	public static final int WORK_NOTICE_REQUEST = 0x16;
	/**
	 * Notice kinds are posted but their reply is neither parsed nor applied.
	 */
	public static final int WORK_NOTICE_START = 0x17;
	public static final int WORK_FAQ_REQUEST = 0x15;
	
	
	public static final int WORK_NONE = 0x00;
	
	/**
	 * Despite the name, this holds the time at which the next automatic poll is due.
	 */
	private long lastMessageRequestTime;
	private int noticeRecieveCnt = 0;
	
	private int process;
	private int step;
	private int platformLogin;
	/**
	 * Counts Update calls since the last ChangeStep; UpdateResourceDownLoad reads it too.
	 */
	private int tick;
	private Object tempObj;
	
	/**
	 * Compared with the "result" field of a gift accept reply.
	 */
	static public String SUCCESS_CHK_STR = "ok"; /*성공 상태 비교문자열*/
	static public String GUEST_STRING = "GUEST"; /*GUEST 사용자 id*/
	static public String FAIL_CHK_STR = "no";   /*실패 상태 비교문자열*/
	static public String SPLIT_WORD=":"; /*문자열 구분자*/
	
	
	public static final int URL_NOTICE_RECEIVE = 5;
	
	
	
	public static final int URL_SOCIAL_GET = 6;
	public static final int URL_SOCIAL_SET = 7;
	
	/**
	 * Every kind from 30 up passes CheckNetWork, but requestNetWork has no case for these, so they
	 * return false without sending.
	 */
	public static final int WORK_SOCIAL_INFO_REG_CHK =	    30;
	public static final int WORK_SOCIAL_INFO_REG_UPDATE =	31;
	public static final int WORK_SOCIAL_USER_INFO_REQ =	32;
	public static final int WORK_SOCIAL_USER_STAGES_REQ =	33;
	public static final int WORK_SOCIAL_FRIEND_DATA_REQ =	34;
	public static final int WORK_SOCIAL_FRIEND_LIST_UPDATE =35;
	
	public static final int WORK_SOCIAL_STAGE_PART_REQ =	                36;
	public static final int WORK_SOCIAL_STAGE_PART_UPDATE =	         37;
	public static final int WORK_SOCIAL_STAGE_PART_AUTO_UPLOAD = 38;
	public static final int WORK_SOCIAL_STAGE_FIELD_CNT_REQ =	39;
	
	
	public static final int WORK_SOCIAL_RANK_REQ = 40;
	public static final int WORK_SOCIAL_RANK_UPDATE = 41;
	
	//필드별 전체 조회, 랭크 업데이트	
	public static final int WORK_GLOBAL_RANK_REQ = 80;
	public static final int WORK_GLOBAL_RANK_UPDATE  = 81 ;
	
	//게임 리소스 정보보고하고 업데이트
	public static final int WORK_GAME_DATA_REQ = 27;
	public static final int WORK_GAME_DATA_UPDATE = 28;
	
	//서비스 리소스정보보고하고 업데이트
	public static final int WORK_RESOURCE_REQ = 25;
	public static final int WORK_RESOURCE_UPDATE = 26;
	
	//친구선물 관련
	public static final int WORK_FRIEND_GIFT_SEND  = 50;
	public static final int WORK_FRIEND_EX_GIFT_SEND = 51;
	public static final int WORK_FRIEND_GIFT_REQ  = 52;
	public static final int WORK_FRIEND_GIFT_ACCEPT = 53;
	public static final int WORK_FRIEND_GIFT_ALL_ACCEPT = 54;
	
	/**
	 * Built by requestNetWork for the head job and used by the no-argument SendReceiveNetwork;
	 * only one thread runs jobs at a time, so one list is enough.
	 */
	ArrayList<redevilParam> sendLists = new ArrayList<redevilParam>();
	String sendUrl = "";
	
	/**
	 * Also sets the first automatic message poll to thirty minutes from now.
	 */
	public void initialize(){
		SetPlatformLogin(0);
		
		init();
		SetAfterMsgRequestTime();
	}
	
	/**
	 * Empties the queue and clears every flag; it is synchronized so it cannot interleave with
	 * SetNetWork or DeleteFrontWork.
	 */
	public synchronized void init(){
		ChangeProcess(WORK_INIT_PROC_DOWNLOAD);
		SetWorkState(WORK_STATE_NONE);
		
		SetWorkCount(0);
		// Numeric arrays are cleared through ClbUtil memset calls, and string slots are reset to
		// empty strings below.
		ClbUtil.PackCipherIntArrayMemset(Applet.testValue,workKind,WORK_NONE,0,workKind.length);
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam, 0, 0, workParam.length);
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_2, 0, 0, workParam_2.length);
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_3, 0, 0, workParam_3.length);
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_4, 0, 0, workParam_4.length);
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, workParam_5, 0, 0, workParam_5.length);
		
		for (int i = 0 ; i < WORK_STACK_MAXNUM; i++){
			workString[i] = "";
			workString_2[i] = "";
		}
		
		SetComplete(0);
		SetSuccess(0);
		SetError(0);
		SetNetRun(0);
	}
	
	public void SetNetWorkZero(int nWorkKind,long nParam,long nParam_2,long nParam_3,long nParam_4,long nParam_5){
		SetNetWorkZero(nWorkKind,nParam,nParam_2,nParam_3,nParam_4,nParam_5,"");
	}
	/**
	 * Calls init first, so any queued jobs are discarded and the new job becomes the only one, at
	 * index 0.
	 */
	public void SetNetWorkZero(int nWorkKind,long nParam,long nParam_2,long nParam_3,long nParam_4,long nParam_5,String szString){
		init();
		SetNetWork(nWorkKind,nParam,nParam_2,nParam_3,nParam_4,nParam_5,szString);
	}
	
	public void SetNetWork(int nWorkKind,long nParam,long nParam_2,long nParam_3,long nParam_4,long nParam_5){
		
		SetNetWork(nWorkKind,nParam,nParam_2,nParam_3,nParam_4,nParam_5,"","");
	}
	
	public void SetNetWork(int nWorkKind,long nParam,long nParam_2,long nParam_3,long nParam_4,long nParam_5,String szString){
		
		SetNetWork(nWorkKind,nParam,nParam_2,nParam_3,nParam_4,nParam_5,szString,"");
	}
	/**
	 * Appends at the tail. With workCount at 10 the job is dropped; with 3 it goes into slot 3 and
	 * the count becomes 4.
	 */
	public synchronized void SetNetWork(int nWorkKind,long nParam,long nParam_2,long nParam_3,long nParam_4,long nParam_5,String szString,String szString_2){
		if (!CheckNetWork(nWorkKind,nParam,nParam_2)) return;
		
	
		
		int cnt = GetWorkCount();
		if (cnt == 0){
			// An empty queue is reset only when no thread is running; a running thread sees the
			// new job when it finishes and starts another thread for it.
			if (GetNetRun() == 0) init();	//보내는 중이면 비우지 않음: 쓰레드가 이어서 보냄
		}		
		else if (cnt >= WORK_STACK_MAXNUM) {
			return;
		}
		
		workKind[cnt] = nWorkKind;
		workParam[cnt] = nParam;
		workParam_2[cnt] = nParam_2;
		workParam_3[cnt] = nParam_3;
		workParam_4[cnt] = nParam_4;
		workParam_5[cnt] = nParam_5;
		workString[cnt] = szString;
		workString_2[cnt] = szString_2;
		
		
		AddWorkCount(1);
	}
	
	/**
	 * Kinds 30 and up, including the global rank kinds 80 and 81, pass the first test. Below 30,
	 * only kinds 25 to 28 are refused.
	 */
	public boolean CheckNetWork(int nWorkKind,long nParam,long nParam_2){
		boolean ret = false;
		if (nWorkKind >= WORK_SOCIAL_INFO_REG_CHK){
			ret = true;
		}
		else {
			switch(nWorkKind){
				case WORK_RESOURCE_REQ:
				case WORK_RESOURCE_UPDATE:
				case WORK_GAME_DATA_REQ:
				case WORK_GAME_DATA_UPDATE:
				case WORK_GLOBAL_RANK_REQ:
				case WORK_GLOBAL_RANK_UPDATE:
					break;					
				default:
					ret = true;
					break;				
			}
		}
		
		return ret;
	}
	
	/**
	 * Removes the head job by shifting every array one slot left and returns true while jobs
	 * remain. With a count of 3, slots 1 and 2 move to 0 and 1 and the count drops to 2. The old
	 * last slot keeps its stale values until it is overwritten.
	 */
	public synchronized boolean DeleteFrontWork(){
		// A count above capacity is first cut to 9, so the shift never reads past the arrays.
		if (GetWorkCount() > WORK_STACK_MAXNUM){
			SetWorkCount(WORK_STACK_MAXNUM - 1);
		}
		
		if (GetWorkCount() > 0){
			System.arraycopy(workKind, 1, workKind, 0, GetWorkCount() - 1);
			System.arraycopy(workParam, 1, workParam, 0, GetWorkCount() - 1);
			System.arraycopy(workParam_2, 1, workParam_2, 0, GetWorkCount() - 1);
			System.arraycopy(workParam_3, 1, workParam_3, 0, GetWorkCount() - 1);
			System.arraycopy(workParam_4, 1, workParam_4, 0, GetWorkCount() - 1);
			System.arraycopy(workParam_5, 1, workParam_5, 0, GetWorkCount() - 1);
			System.arraycopy(workString, 1, workString, 0, GetWorkCount() - 1);
			System.arraycopy(workString_2, 1, workString_2, 0, GetWorkCount() - 1);
			AddWorkCount(-1);
		}
		
		if (GetWorkCount() < 0) SetWorkCount(0);
		
		return (!(GetWorkCount()==0))?true:false;
	}
	/**
	 * Starts a thread only for a valid head job when none is running. Connect sets netRun to 1
	 * before the thread starts, so a second call returns early.
	 */
	public synchronized void NetWorkStart(){
		if (GetWorkCount() > 0 &&  GetWorkCount() <= WORK_STACK_MAXNUM ){
			
			if (!CheckNetWork(workKind[0], workParam[0], workParam_2[0])) return;
			
			 if (GetNetRun() == 1) return;
			
			Connect();
			new Process().start();			
		}
	}
	
	/**
	 * Skips to the platform stage for an init job only when CheckResourceDownLoad reports that no
	 * download is needed.
	 */
	public void PrepareWork(){
		switch(workKind[0]){
		case WORK_INIT_DATA:
			if (!CheckResourceDownLoad())SetProcess(WORK_INIT_PROC_PLATFORM);
			break;			
		}		
	}
	
	/**
	 * Resets the step and tick, so Update's tick thresholds count from the moment of entering the
	 * new stage.
	 */
	public void ChangeProcess(int nProcess){
		SetProcess(nProcess);
		ChangeStep(0);
	}
	public void ChangeStep(int nStep){
		SetStep(nStep);
		tick = 0;
	}
	
	/**
	 * Ends the running job as a success and releases netRun, so NetWorkStart may start a thread
	 * again.
	 */
	public void WorkComplete(){
		SetComplete(1);
		SetSuccess(1);
		
		SetNetRun(0);
		SetWorkState(WORK_STATE_COMPLETE);
		
		Close();
	}
	
	/**
	 * Like WorkComplete, but marks failure with success -1 and records nKind as the error code.
	 */
	public void WorkFail(int nKind){
		SetComplete(1);
		SetSuccess(-1);
		
		SetNetRun(0);
		SetWorkState(WORK_STATE_FAIL);
		
		SetError(nKind);	
		
		Close();
		
	}
	
	public void SetAfterMsgRequestTime(){
		// 1000 * 60 * 30 = 1,800,000 ms, which is thirty minutes.
		lastMessageRequestTime =  ClbUtil.CurrentTimeMs() + (1000 * 60 * 30);
	}
	/**
	 * When the poll is due, it reschedules, queues message list and gift list requests on the
	 * shared Applet.netManager.netData instance and starts sending. It returns true only when it
	 * queued them.
	 */
	public boolean CheckMsgRequestTime(){
		if ( ClbUtil.CurrentTimeMs() >= lastMessageRequestTime){
			SetAfterMsgRequestTime();
			Applet.netManager.netData.SetNetWork(WORK_MSGLIST_REQUEST, 0, 0, 0, 0, 0);
			Applet.netManager.netData.SetNetWork(WORK_GIFTLIST_REQUEST, 0, 0, 0, 0, 0);
			Applet.netManager.netData.NetWorkStart();
		}
		else return false;
		
		return true;
	}
	
	
	
	///////////////////////////////////////////////////////////////////////////
	//                               internet                                //
	///////////////////////////////////////////////////////////////////////////
	void NetworkFailMessage(int nType){
		// Records the failure but leaves netRun and the queue untouched, so the thread goes on to
		// the next job.
		SetWorkState(WORK_STATE_FAIL);
		SetError(nType);
	}	
	
	/**
	 * Claims the queue for a new run: clears the result flags and sets netRun to 1.
	 */
	public void Connect(){
		SetComplete(0);
		SetSuccess(0);
		SetError(0);
		SetNetRun(1);
		SetWorkState(WORK_STATE_NONE);
	}
	
	
	//작업 스택이 빌 때까지 순서대로 처리하는 네트워크 쓰레드
	public class Process extends Thread{
		@Override
		public void run()
		{
			
			try {					
				// Waits 200 ms before the first request; any interruption is only printed.
				Thread.sleep(200);
			} catch (Exception e){
				e.printStackTrace();
			}
			
			try {
				// The head job is removed whether or not its request succeeded, so failed jobs are
				// not retried. Between jobs the thread pauses 100 ms.
				while(GetWorkCount() > 0){
					requestNetWork();
					
					DeleteFrontWork();
					
					Thread.sleep(100);
				}
			
				
				
			} catch (Exception e){
				// A failure here ends the whole loop, and the remaining jobs wait for the block
				// below.
				NetworkFailMessage(-2);
			}
			finally{
				Close();
			}
			// Runs under the queue lock, so a job added by SetNetWork after the loop ended is
			// either started by a new thread here or cleared by init, never lost in between.
			synchronized (NetRwData.this){
				//끝난 뒤에 쌓인 작업은 지우지 않고 새 쓰레드가 보냄
				if (GetWorkCount() > 0){
					new Process().start();
					return;
				}
				init();
				SetComplete(1);
			}
			Close();
		}
	}
	
	/**
	 * 네트워크 수행
	 */
	public boolean requestNetWork() {
		try {
			boolean findReq = true;
			sendLists.clear();
			
			switch (workKind[0]) {
			case WORK_INIT_DATA: //유저 정보 등록
				sendUrl = serverUrl + URLS[URL_USER];
				String curId = Applet.mainApp.GetGmailAccount(0);
				String phoneId = Applet.mainApp.GetUniquePhoneId();
				String lang = Applet.mainApp.GetLocationLanguage();
				// A "kr" language code becomes "ko"; every other code is kept as is.
				if(!"ko".equals(lang)){
					if("kr".equals(lang))lang = "ko";
				}
				// A push id or account is stored only when longer than two characters; otherwise
				// the value already held in userData is sent.
				if(mainActivity.gcmId.length() > 2){
					Applet.userData.pushId = mainActivity.gcmId;
				}
				
				if(curId.length() > 2){
					Applet.userData.id = curId;
				}
				
				if((lang != null) && (lang.length() > 1)){	
					Applet.userData.lang = lang;
				}
				
				//아무 데이터 가 없는 경우
				if(Applet.userData.pushId.length() < 3 && Applet.userData.id.length() < 3 && phoneId.length() < 3) return false;
				
				sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
				sendLists.add(new redevilParam("pushid", Applet.userData.pushId));
				sendLists.add(new redevilParam("pushyn", "Y"));
				sendLists.add(new redevilParam("emailaddr", Applet.userData.id));
				sendLists.add(new redevilParam("language", Applet.userData.lang));
				sendLists.add(new redevilParam("phoneid", phoneId));
				
				break;
				
			case WORK_PAY_LOG:
				sendUrl = serverUrl + URLS[URL_PAY_LOG];
				// The unique number is narrowed to int before being sent as text.
				String userId = Integer.toString((int) Applet.userData.GetUniqueNum());
				sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
				sendLists.add(new redevilParam("userid", userId));
				if(Applet.userData.id != null && Applet.userData.id.length() > 2){
					sendLists.add(new redevilParam("emailAddr", Applet.userData.id));
				}
				// The amount comes from workParam[0]. The item name in workString[0] is
				// URL-encoded as UTF-8 into the shared str field and sent as itemNm.
				sendLists.add(new redevilParam("money", Integer.toString((int)workParam[0])));
				try {
				 str = URLEncoder.encode(workString[0], "UTF-8");
				} catch (Exception e) {
				e.toString();
				}
				sendLists.add(new redevilParam("itemNm", str));
				break;
				
			case WORK_MSGLIST_REQUEST:
			case WORK_GIFTLIST_REQUEST:
			case WORK_GIFTALL_REQUEST:
				String temp;
				sendUrl = serverUrl + URLS[URL_GIFT_REQUEST];
				sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
				// A gift-all request sends type giftbox_all; gift list and message list requests
				// both send giftbox.
				if(workKind[0] == WORK_GIFTALL_REQUEST)temp = "giftbox_all";
				else 									temp = "giftbox";
				sendLists.add(new redevilParam("type", temp));
				userId = Integer.toString((int) Applet.userData.GetUniqueNum());
				sendLists.add(new redevilParam("userid", userId));
				
				break;
				
			case WORK_GIFTLIST_ACCEPT:
			case WORK_GIFTALL_ACCEPT:
				sendUrl = serverUrl + URLS[URL_GIFT_ACCEPT];
				sendLists.add(new redevilParam("appid", GameNetConnect.AppID));
				if(workKind[0] == WORK_GIFTALL_ACCEPT)temp = "giftbox_all";
				else 									temp = "giftbox";
				sendLists.add(new redevilParam("type", temp));
				userId = Integer.toString((int) Applet.userData.GetUniqueNum());
				sendLists.add(new redevilParam("userid", userId));
				// The caller must put the gift's sequence number in the fifth parameter;
				// ApplyNetWork uses the same slot to apply the gift.
				sendLists.add(new redevilParam("seq", Integer.toString((int)workParam_5[0])));
				
				break;
				
			case WORK_GIFT_UPDATE:
			case WORK_NOTICE_REQUEST:
			case WORK_NOTICE_START:			
				break;
				
			default:
				findReq = false;
				break;
			}
			
			if(!findReq) return false;
			
			
			// 서버로 보내기
			String result = SendReceiveNetwork();
			
			if (workKind[0] == WORK_NOTICE_REQUEST || workKind[0] == WORK_NOTICE_START){
				return true;
			}
			
			// return json array object
			ArrayList list = null;
			// 받은 결과값을 파싱하기
			try {
				// Gson turns a top-level JSON array into an ArrayList of LinkedTreeMap entries.
				// Any other shape throws here and leaves list null, so nothing is applied.
				list = parse(result);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// 읽은 데이터를 게임 데이터에 반영하기
			if (list != null) {
				return ApplyNetWork(list);
			}
			
			
		} catch (Exception e) {
			 NetworkFailMessage(-2);
		}

		return false;
	}
	

	
	/**
	 * Applies the reply for the head job's kind. Each path returns false, and the Process loop
	 * ignores the result, so the outcome shows only through its side effects and the error code. A
	 * cast or lookup failure is caught and recorded as -3.
	 */
	public boolean ApplyNetWork(ArrayList list){
		
		try{
			switch(workKind[0]){
				case WORK_INIT_DATA:
					LinkedTreeMap<String, String> message = (LinkedTreeMap<String, String>) list.get(0);
					long serverGetId = 0;
					if(message.containsKey("user_id")){
						serverGetId = Integer.parseInt(message.get("user_id"));
						// Server ids of 1000 or less are refused and init is not finished. A new
						// id above 1000 is stored and saved before InitDataFinish runs.
						if(serverGetId > 1000){
							if(serverGetId != Applet.userData.GetUniqueNum()){ //변경이 된경우 아이디 받아서 저장 하기
								Applet.userData.SetUniqueNum(serverGetId);
								Applet.SaveFile(11, 0, 0);
							}
							
							//초기화 과정 종료 처리
							Applet.netManager.InitDataFinish();
						}else return false;
						
					}else{
						return false;
					}
					break;
					
				case WORK_GIFTLIST_REQUEST:
				case WORK_GIFTALL_REQUEST:
					
					// saveType is passed to AddGiftServer: 0 for a gift-all reply, 1 for a gift
					// list reply.
					int saveType = 1;
					if(workKind[0] == WORK_GIFTALL_REQUEST) saveType = 0;
					
					int listSize = list.size();
					
					// Only replies of 1 to 999 entries are read; any other size adds nothing and
					// skips RefreshOrderServer.
					if ((listSize > 0) && (listSize < 1000)) {
					
						for (int i = 0; i < listSize; i++) {
							LinkedTreeMap<String, String> json = (LinkedTreeMap<String, String>) list.get(i);
							String str;
							int seq, event, type, subItem, value;
							//key들에 대해 기본 값 초기화
							seq = -1;
							event = 1;
							type = -1;
							subItem=0;
							value=-1;
							
							// 시퀀스 번호
							str = json.get("seq");
							if ((str != null) && (str.length() > 0)){
								try {
									seq = Integer.parseInt(str);
								}catch (Exception e){
								}								
							}							
							
							str = json.get("event_type");
							if ((str != null) && (str.length() > 0)){
								try {
									event = Integer.parseInt(str);
								}catch (Exception e){
									event = 1;
								}
							}
							// The event type must lie from 0 to 7; for example, 9 is replaced by
							// 1.
							if ((event < 0) || (event > 7)){
								event = 1;
							}
								
							str = json.get("gift_type");
							if ((str != null) && (str.length() > 0)){
								try {
									type = Integer.parseInt(str);
								}catch (Exception e){
								}								
							}
							
							str = json.get("giftSubItem");
							// The first character is dropped before parsing, so the text needs at
							// least two characters; for example, "a5" gives 5.
							if ((str != null) && (str.length() > 1)){
								try {
									
									str = str.substring(1);
									
									subItem =  Integer.parseInt(str);
								}catch (Exception e){
								}								
							}
							

							str = json.get("gift_value");
							if ((str != null) && (str.length() > 0)){
								try {
									value = Integer.parseInt(str);
								}catch (Exception e){
								}								
							}							
							
							// The sender id is passed on as raw text and may be null.
							str = json.get("send_id");
							
							// Each accepted gift is appended at index GetListServerCnt, after
							// M_Compensation.CheckAvailable approves its type, sub item and value.
							if ((seq >=0) && (type >= 0) && (M_Compensation.CheckAvailable(type, subItem, value))){
								Applet.messageBox.gift.AddGiftServer(Applet.messageBox.gift.GetListServerCnt(), type, subItem, value, event, seq, saveType,str);
							}														
						}
						
						Applet.messageBox.gift.RefreshOrderServer();
					}
					
			
					break;
					
				case WORK_GIFTLIST_ACCEPT:		
				case WORK_GIFTALL_ACCEPT:
					if(list.size() <= 0) break;
					
					// Only the first entry's "result" field is read. The gift is applied only when
					// it equals SUCCESS_CHK_STR, looked up by the seq that was sent.
					String str = (String) ((LinkedTreeMap) list.get(0)).get("result");
					
					if (str != null){
						if ((str.length() > 0) && (str.equals(SUCCESS_CHK_STR))){
							try {
								Applet.messageBox.gift.ApplyServerGiftBySeq((int) workParam_5[0]);
							} catch (Exception e) {
								// 선물 반영 중 오류: 실패로 남김
								NetworkFailMessage(-3);
							}
						}
					}
					break;
					
				case WORK_PAY_LOG:
					// 결제 로그 응답은 읽기만 하고 반영하지 않음
					if(list.size() > 0){
						((LinkedTreeMap) list.get(0)).get("result");
					}
					break;
					
			}
			
		} catch (Exception e) {
			
			NetworkFailMessage(-3);
		}
		
		return false;
	}
	
	
	public String SendReceiveNetwork() {
		return SendReceiveNetwork(sendUrl, sendLists);
	}

	/**
	 * Posts the parameters as a form body, with five-second connect and read timeouts. It returns
	 * the response body, or an empty string after recording -2 on any failure. A new client is
	 * made and shut down on each call.
	 */
	public String SendReceiveNetwork(String url,	final ArrayList<redevilParam> parameters) {

		
		DefaultHttpClient client = new DefaultHttpClient();

		try {

			HttpPost post = new HttpPost(url);

			List<NameValuePair> parametersBody = new ArrayList<NameValuePair>();
			// A null or empty parameter list produces an empty form body.
			if (parameters != null && parameters.size() > 0) {
				for (redevilParam param : parameters) {
					parametersBody.add(new BasicNameValuePair(param.getKey(),param.getValue()));
				}
			}
						
			post.setEntity(new UrlEncodedFormEntity(parametersBody));

			HttpParams timeOutParam = client.getParams();
			HttpConnectionParams.setConnectionTimeout(timeOutParam, 5000);
			HttpConnectionParams.setSoTimeout(timeOutParam, 5000);			
			HttpResponse response = client.execute(post);
			
			return EntityUtils.toString(response.getEntity());


		} catch (Exception e) {
			e.printStackTrace();
			NetworkFailMessage(-2);
		} finally {
			client.getConnectionManager().shutdown();
		}
		return "";

	}
	
	
	// parsing 하기.
		public ArrayList parse(String responseJsonString) {
			// Gson 객체 생성.
			Gson gson = new Gson();
			// json String을 List 로 변환.
			return (ArrayList) gson.fromJson(responseJsonString, Object.class);
		}
		
		/**
		 * Parses through float and truncates toward zero, so Gson's Double 12.0, seen as "12.0",
		 * gives 12 and -3.7 gives -3. It returns 0 for null, empty or unparseable input.
		 */
		public int ConvertIntFromFloatObject(Object obj){
			int ret = 0;
		
			if(obj != null){
				str = obj.toString();
			
				if (str != null){
					if (str.length() > 0){
						try {
							float fResult = Float.parseFloat(str);
							ret = (int)fResult; 
						}catch (Exception e){
						}
					}
				}
			}
			
			return ret;
			
		}
		
		/**
		 * Uses Integer.parseInt, so text such as "12.0", which Gson produces for numbers, fails
		 * and yields 0; use the float version for such values.
		 */
		public int ConvertIntFromObject(Object obj){
		int ret = 0;
		if(obj != null){

		str = obj.toString();
			if (str != null){
				if (str.length() > 0){
					try {
						ret = Integer.parseInt(str); 
					}catch (Exception e){
					}
				}
			}
		}
		return ret;
		
	}
	
	
	
	
	/////////////#####################################################
	
	public int Update(){
		// For an init job, stages run download, platform, then data. Download ends when tick
		// exceeds 60. Platform sets the login flag on the next call. Data completes the job once
		// tick exceeds 60 again, since each stage change resets tick to 0.
		tick++;
		
		
		//초기화 처리 과정: 다운로드 -> 플랫폼 -> 데이터
		if (workKind[0] == WORK_INIT_DATA){
			switch(GetProcess()){
			case WORK_INIT_PROC_DOWNLOAD:
				if (UpdateResourceDownLoad() > 0){
					ChangeProcess(WORK_INIT_PROC_PLATFORM);
				}
				break;
			case WORK_INIT_PROC_PLATFORM:
				SetPlatformLogin(1);
				ChangeProcess(WORK_INIT_PROC_DATA);									
				break;
			case WORK_INIT_PROC_DATA:
				if (tick > 60){
					WorkComplete();
				}
				break;				
			}
		}
				
		// Returns 1 once more than 30 calls have passed since the last step change, whatever the
		// job.
		if (tick > 30)return 1; //일정 tick 대기 후 1 반환
		
		return 0;
	}
	
	
	

	
	public boolean CheckResourceDownLoad(){
		
		return true;
	}
	
	/**
	 * Reports the download as done once tick exceeds 60, so this shares the tick counter driven by
	 * Update.
	 */
	public int UpdateResourceDownLoad(){
		if (tick > 60) {
			return 1;
		}
		
		return 0;
	}
	
	public void DrawLoadingBar(int nX,int nY,int nW,int nH,String str){
		
	}
	
	public int GetPlatformLogin(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,platformLogin);				
	}
	public void SetPlatformLogin(int nValue){
		platformLogin = ClbUtil.PackValueCipher(Applet.testValue,nValue);		  
	}
	/**
	 * Unpacks, adds and packs again; the same holds for AddProcess and AddStep.
	 */
	public void AddPlatformLogin(int nCount){
		int nValue = GetPlatformLogin() + nCount;
		SetPlatformLogin(nValue);
	}
	
	public int GetProcess(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,process);				
	}
	public void SetProcess(int nValue){
		process = ClbUtil.PackValueCipher(Applet.testValue,nValue);		  
	}
	public void AddProcess(int nCount){
		int nValue = GetProcess() + nCount;
		SetProcess(nValue);
	}
	
	public int GetStep(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,step);				
	}
	public void SetStep(int nValue){
		step = ClbUtil.PackValueCipher(Applet.testValue,nValue);		  
	}
	public void AddStep(int nCount){
		int nValue = GetStep() + nCount;
		SetStep(nValue);
	}
	
	public int GetWorkState(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,workState);
	}
	public void SetWorkState(int nValue){
		workState = ClbUtil.PackValueCipher(Applet.testValue,nValue);				
	}
	
	
	/**
	 * Synchronized for readers on other threads. SetWorkCount and AddWorkCount are not, so changes
	 * to the count are made only from synchronized methods.
	 */
	public synchronized int GetWorkCount(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,workCount);
	}
	public void SetWorkCount(int nValue){
		workCount = ClbUtil.PackValueCipher(Applet.testValue,nValue);				
	}
	public void AddWorkCount(int nCount){
		int nValue = GetWorkCount() + nCount;
		SetWorkCount(nValue);
	}
	
	public int GetSuccess(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,bSuccess);		
	}	
	public void SetSuccess(int bSuc){
		bSuccess = ClbUtil.PackValueCipher(Applet.testValue,bSuc);
	}
	
	public int GetComplete(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,bComplete);
	}	
	public void SetComplete(int bComp){
		bComplete = ClbUtil.PackValueCipher(Applet.testValue,bComp);
	}
	
	public int GetError(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,bError);
	}	
	public void SetError(int bErr){
		bError = ClbUtil.PackValueCipher(Applet.testValue,bErr);
	}	
	
	public int GetNetRun(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,bNetRun);
	}
	public void SetNetRun(int bRun){
		bNetRun = ClbUtil.PackValueCipher(Applet.testValue,bRun);
	}
	
	
	public void Draw(){
		
	}
	
	/**
	 * Returns true for any nonzero key.
	 */
	public boolean Input(int nKey){
		if (nKey != 0) return true;
		
		return false;
	}
	public void Close(){
	}
}
