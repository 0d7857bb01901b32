/*
 * Runs one Matrix hacking session against a catalog host as an Android screen. onCreate reads the
 * host id and bonus turns from the intent extras and computes the turn budget. readyMatrixHost
 * then loads any pending job for the host, binds the buttons and renders. Each button handler
 * spends turns, rolls random numbers that pit host security against the character's hacking skill,
 * appends terminal-style lines to the current host's log builder, and changes access flags, heat
 * or database rows. Each handler ends in populateTurn, which redraws the bars, shows the log and
 * recomputes which buttons are visible. Hosts left through a network pipe are stacked in
 * sessionQueue, so a crash or disconnect returns to the previous host, or finishes the screen when
 * none remain.
 */
package com.syderia.games.cyberknights.act.matrix;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.MatrixHostCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ComputerProgramModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.MatrixHostModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.cyberknights.toast.Toaster;
import java.util.concurrent.LinkedBlockingDeque;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.text.StyleableSpannableStringBuilder;

public class Host extends GameActivity {

	final MatrixHostCatalog cc = new MatrixHostCatalog();

	/**
	 * Stack of hosts the player has jumped away from. socket pushes with addFirst and both crash
	 * and disconnect take with poll from the same head, so the most recently left host is the
	 * first one returned to. doSystemPrompt lists it when it is not empty.
	 */
	public LinkedBlockingDeque<MatrixHostModel> sessionQueue = new LinkedBlockingDeque<MatrixHostModel>();

	private ImageButton connect, hack, admin, sleaze, scan, access, net,
			socket, disconnect, job_matrix, load;
	private TextView txt_connect, txt_hack, txt_admin, txt_sleaze, txt_scan,
			txt_access, txt_net, txt_socket, txt_disconnect, txt_job_matrix,
			txt_load, txt_sysdump;
	private LinearLayout txt_heat, txt_rep;
	private TextView textView;
	private TextView promptView;
	private ScrollView scrollView;

	/**
	 * Bonus turns passed in as the intent extra matrix_extra_turns, defaulting to 0; it is added
	 * into the identity rating that sizes the turn budget.
	 */
	private int extraTurns = 0;
	private int hostId;
	/**
	 * Turn budget for the session. Most actions subtract one before rolling, some failures
	 * subtract another, and successful escalations add turns back. It can go below zero.
	 * populateTurn draws turnsLeftInHack - 1 green icons capped at 20, so a budget of 5 shows 4
	 * icons. At 0 or less it applies penalties, and doCrash ends the session.
	 */
	protected int turnsLeftInHack;
	/**
	 * Whether the per-button help labels are shown. toggle_matrix_txt flips it, and populateTurn
	 * forces it back to false because it hides every label.
	 */
	protected boolean showingMatrixText = false;

	private MatrixHostModel mHost;
	private RankModel mHostRank;
	private JobModel theJob;

	/**
	 * Indexed directly by mHost.SecLevel in doSystemPrompt, so the blank entry fills index 0 and
	 * SecLevel must stay within 0 to 6.
	 */
	private static final String[] HOST_SEC_LEVEL = { "", "GREEN", 
			"ORANGE", "RED", "GOLD", 
			"BLACK", "RT" };
	
	/**
	 * Chosen by the highest access flag held. Index 0 is used with no flag, 1 with hostAcess, 2
	 * with hostAuthorized and 3 with hostAdmin. doPrompt appends it to the log and doPromptTwo
	 * puts it in the prompt view.
	 */
	String[] PROMPTS = { "guest@net :? ",
			"guest@host :> ", 
			"user@host :# ",
			"owner@host :% " };

	/**
	 * Flavour text for doCrash. One entry is picked at random on every crash.
	 */
	String[] CRASH_VALUES = {"  {EXEC_ERR:22D5183-DD94-40DD-B4F1-91593F419EC1}\n" + 
			"  Disconnected.",
			"  {EXC:BDB5-7295BDB5-40DD-7295BDB5-91593F419EC1}\n" + 
					"  Disconnected.",
			"  {FC: 3DXML.REX MissingManifestResourceBlobVal}\n" + 
			"  Disconnected." };

	/**
	 * File lines printed once per found file by scan, and with the host empire's name appended by
	 * a successful access.
	 */
	String[] FILE_VALUES = { "  F2E4C68B2E7C", 
				"  44D4BF91FB06", 
				"  00C04FD8D503", 
				"  00D0B71DDDF6", 
				"  8C3DCED62AFF", 
				"  00C04F68DDC2",
				"  7FE135DA6FC8", 
				"  5DFB4A416625" };

	/**
	 * Each entry holds one %s, which doRandomStringSub fills with the host's dotted address. These
	 * must only go through the Sub helpers, or the placeholder is printed as is.
	 */
	String[] ACCESS_DENIED = { "  Access Denied Logged by (%s)\n" + 
			"  by Denied.", "  Access Denied.\n" + 
					"  Access Logged from (%s)",
			"  Access Denied by (%s)\n" + 
					"  Access Logged." };

	/**
	 * Also holds one %s. connect prints it through doRandomStringSubBold when the firewall falls.
	 */
	String[] ACCESS_GRANTED = { "Access Granted.  Log into %s?", 
			"Connection Established.  Connected to (%s)",
			"Matrix Direct.  (%s) is online."};

	/**
	 * Printed after the echoed command when hack, admin, sleaze, scan, net or the job upload
	 * fails.
	 */
	String[] OPERATION_DENIED = { "  CPU Utilization Error.\n" + 
			"  Access Denied.", "  RAM Utilization Error.\n" + 
					"  Memory Error.",
			"  SPU Activation Failed.\n" + 
					"  Access Denied.",
			"  GPU Identification Mismatch.\n" + 
							"  Error.",
			"  ACL Corruption Detected.\n" + 
									"  Critical Error." };

	String[] HACK_SUCCESS = { "  Session Tokens Granted: USER", 
									"  User Threads RunAs: USER.",
			"  CPU Process Protection: SYSONLY" };
									
	String[] SLEAZE_SUCCESS = { "  User Thread Started at CPU 100%", 
													"  CPU Thread Reniced to -2600.",
			"  User Threads Niced" };
													
	String[] FILE_SUCCESS = { "  Volume in Drive Session Cache:", 
																"  Volume: 6616-57BDX Debug List:",
			"  VDirectory of Delta:\\PROGRA~2\\" };
																
	String[] FILE_SUCCESS_UNDERRUN = { "  Null Volume in Drive: No Volumes", 
																	"  Null Volume: 0 Matches V-Delta",
			"  Null Volume: SPU Dismounted at 2k3x84" };
																	
	String[] FILE_SUCCESS_READ = { "  Reading Session Cache", 
																	"  Volume: 6616 Download",
			"  VReadDelta:\\PROGRA~2\\" };
																	
	/**
	 * Fake commands echoed into the log before each action's outcome. Every action draws one entry
	 * at random from its own array, from CONNECT through UPLOAD.
	 */
	String[] CONNECT = {"aclutil -override -validate", 
																			"acl -validate -override",
			"acl -nocheck -override" };
	
	String[] DISCONNECT = {"acl /disconnect /session -force", 
			"acl -validate -nocheck -disconn -dev",
			"acl -nocheck -override -close" };

	String[] HOST_ACCESS = {"netutil -connect -nocheck", 
			"netutil -connect -override", 
			"netutil -connect -force" };

	String[] HACK = { "acl -grant -override -repeat", 
					"acl -threadgrant -force -repeat", 
					"acl -work{} -cpuproc -nocheck" };

	String[] SLEAZE_LOGS = { "fsutil -fs:logs -op:clear -wflush 1",  
					"fsutil -fs:logs -op:{} -wflush 1",
					"fsutil -fs:logs -op:clear -aflush 2" };

	String[] SCAN = { "fsutil -fs:sbin -op:idx -bcache:access", 																	
					"fsutil -fs:usr -op:srch -vol:all",
					"fsutil -fs:dev -op:log -target *" };

	String[] ACCESS = { "netutil -read:usr -override -repeat",
					"netutil -read:usr -force -repeat",
					"netutil -read:root -force -nocheck" };

	String[] NET = { "netconf -seek:* -network:* -dconf", 
					"netutil connect -devconf -force", 
					"netutil host -reverse -nocheck" };

	String[] UPLOAD = { "qput -dest:* -network:* -rootconf",
					"post  -fs:usr -force -wflush 1",
					"npost -fs:dev -nocheck -wflush 1" };

	/**
	 * Single-entry arrays, so doRandomString always prints the same line. MATRIX_JOB_HERE is
	 * printed in bold when readyMatrixHost finds a pending job for this host, and MATRIX_JOB after
	 * the job upload succeeds.
	 */
	String[] MATRIX_JOB = { "xput -R -dest:* [Job Successful]" };
	String[] MATRIX_JOB_HERE = { "netstat -read:job [Hack this Matrix Host to complete Job]" };

	@Override
	protected void onResume() {
		super.onResume();
	}

	/** Initialize the host 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		connectGame();
		setContentView(R.layout.screen_matrix_host);

		Bundle extras = getIntent().getExtras();
		connectGame();

		decorateBackground(R.id.view_root, R.drawable.matrix_background);
		decorateBackground(R.id.txt_encounter,
				R.drawable.matrix_textarea);
		// Matrix heat restarts at zero for every session, both in the stored world state and in
		// memory. doCrash later folds this session's heat into the absolute heat.
		mDbGameAdapter.updateWorldState_MatrixHeat(0);
		mWorldState.MatrixHeat = 0;
		
		// The computer is loaded here, before the identity rating below reads
		// mComputer.Icon_rating.
		readyCPU();

		// With host_id missing, the value is 0. Any id below 1 finishes the activity before views
		// are looked up or buttons bound.
		hostId = extras.getInt("host_id", 0);
		extraTurns = extras.getInt("matrix_extra_turns", 0);

		if (hostId < 1) {
			finish();
		} else {
			mHost = cc.MATRIX_HOSTS[hostId];

			// Example: extraTurns 1, Icon_rating 3 and hacking 4 give idRating 8. MP 5 then makes
			// memRating 13. A dataport rating of 2 adds 4, for a starting budget of 17 turns.
			int idRating = extraTurns + mComputer.Icon_rating
					+ mCharacter.hacking;
			int memRating = mCharacter.MP + idRating;
			turnsLeftInHack = (mCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_DATAPORT).Rating * 2)
					+ memRating;

			// The message of the day is seeded into the host's own log builder. That builder is
			// what textView later displays.
			mHost.sssb.append(getString(R.string.matrix_motd));

			textView = (TextView) findViewById(R.id.txt_matrix_log);
			promptView = (TextView) findViewById(R.id.txt_matrix_prompt);
			promptView.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
			connect = (ImageButton) findViewById(R.id.button1);
			hack = (ImageButton) findViewById(R.id.button2);
			scan = (ImageButton) findViewById(R.id.button3);
			access = (ImageButton) findViewById(R.id.button4);
			net = (ImageButton) findViewById(R.id.button5);
			socket = (ImageButton) findViewById(R.id.button7);
			disconnect = (ImageButton) findViewById(R.id.button0);
			sleaze = (ImageButton) findViewById(R.id.button6);
			admin = (ImageButton) findViewById(R.id.button8);
			job_matrix = (ImageButton) findViewById(R.id.job_button11);
			load = (ImageButton) findViewById(R.id.buttonLoad);

			txt_connect = (TextView) findViewById(R.id.firewall_txt);
			txt_hack = (TextView) findViewById(R.id.access_txt);
			txt_scan = (TextView) findViewById(R.id.findpaydata_txt);
			txt_access = (TextView) findViewById(R.id.download_txt);
			txt_net = (TextView) findViewById(R.id.host_txt);
			txt_socket = (TextView) findViewById(R.id.connect_txt);
			txt_disconnect = (TextView) findViewById(R.id.disconnect_txt);
			txt_sleaze = (TextView) findViewById(R.id.decoy_txt);
			txt_admin = (TextView) findViewById(R.id.os_txt);
			txt_job_matrix = (TextView) findViewById(R.id.upload_txt);
			txt_sysdump = (TextView) findViewById(R.id.sysdump_txt);
			txt_load = (TextView) findViewById(R.id.load_txt);

			scrollView = (ScrollView) findViewById(R.id.scrollView1);
			txt_heat = (LinearLayout) findViewById(R.id.linearLayout1);
			txt_rep = (LinearLayout) findViewById(R.id.linearLayout2);

			// Runs only after every view field is bound, because populateTurn and bindButtonStates
			// set visibility on all of them.
			readyMatrixHost();
		}
	}

	protected void readyCPU() {
		lazyLoadComputer();
	}

	/**
	 * Called at session start and whenever the current host changes through socket, crash or
	 * disconnect. It re-renders, re-registers the listeners and reloads the job for the new mHost.
	 */
	protected void readyMatrixHost() {
		// populateTurn reloads mHostRank from the current host's empire. The empire name shown at
		// the end of this method reads that value.
		populateTurn();
		bindButtons();
		bindButtonStates();

		// See if the Host has an Active Job
		theJob = null;
		Cursor startJob = mDbGameAdapter.readMatrixJobByHostId(mHost.ID);
		if (startJob.moveToFirst()) {
			theJob = new JobModel(startJob);
			doRandomStringBold(MATRIX_JOB_HERE);
		}
		startJob.close();

		// Determine Host name
		TextView host_name = (TextView) findViewById(R.id.txt_hostname);
		host_name.setText(getString(mHost.NameRes) + " ("
				+ getString(mHost.DescRes) + ")");

		TextView host_name2 = (TextView) findViewById(R.id.txt_hostname2);
		host_name2.setText("(" + Codes.Empires.NAMES[mHostRank.EmpireId] + ")");
	}

	/**
	 * Shows buttons by access tier. Without hostAcess only connect is shown. A guest sees hack. A
	 * user sees sleaze and admin, and access if a file was found. An owner sees access, or
	 * job_matrix when a job is pending. net needs all three flags, and socket also needs a
	 * positive networkPipe. scan needs a payout or a job, and no found file still waiting to be
	 * downloaded.
	 */
	private void bindButtonStates() {
		if (mHost.hostAdmin && mHost.hostAuthorized && mHost.hostAcess) {
			net.setVisibility(View.VISIBLE);
			if (mHost.networkPipe > 0) {
				socket.setVisibility(View.VISIBLE);
			}
		} else {
			net.setVisibility(View.GONE);
		}

		if (mHost.hostAcess) {
			connect.setVisibility(View.GONE);
			disconnect.setVisibility(View.VISIBLE);

			if (mHost.PayOut > 0 || theJob != null) {
				if (mHost.iconCount == 0) {
					scan.setVisibility(View.VISIBLE);
				} else {
					scan.setVisibility(View.GONE);
				}
			} else {
				scan.setVisibility(View.GONE);
			}

			if (mHost.hostAdmin) {
				admin.setVisibility(View.GONE);
				if (mHost.iconCount == 0) {
					access.setVisibility(View.GONE);
				} else {
					if (theJob != null) {
						job_matrix.setVisibility(View.VISIBLE);
						access.setVisibility(View.GONE);
					} else {
						access.setVisibility(View.VISIBLE);
						job_matrix.setVisibility(View.GONE);
					}
				}

				if (theJob != null && mHost.iconCount > 0) {
					job_matrix.setVisibility(View.VISIBLE);
				} else {
					job_matrix.setVisibility(View.GONE);
				}
			} else {
				if (mHost.hostAuthorized) {
					job_matrix.setVisibility(View.GONE);

					hack.setVisibility(View.GONE);
					sleaze.setVisibility(View.VISIBLE);
					admin.setVisibility(View.VISIBLE);
					if (mHost.iconCount == 0) {
						access.setVisibility(View.GONE);
					} else {
						access.setVisibility(View.VISIBLE);
					}
				} else {
					hack.setVisibility(View.VISIBLE);
					sleaze.setVisibility(View.GONE);
					admin.setVisibility(View.GONE);
				}
			}
		} else {
			connect.setVisibility(View.VISIBLE);
			disconnect.setVisibility(View.GONE);

			hack.setVisibility(View.GONE);
			scan.setVisibility(View.GONE);
			socket.setVisibility(View.GONE);
			sleaze.setVisibility(View.GONE);
			net.setVisibility(View.GONE);
			access.setVisibility(View.GONE);
			job_matrix.setVisibility(View.GONE);
			admin.setVisibility(View.GONE);
		}
		
		// The load button depends only on the database count of load-ready programs, whatever the
		// access level.
		if (mDbGameAdapter.count_ProgramsLoadready() > 0) {
			load.setVisibility(View.VISIBLE);
		} else {
			load.setVisibility(View.GONE);
		}
		
		if (theJob != null) {
		}
		
		if (mHost.hostSleaze) {
		}
	}

	/**
	 * Appends one uniformly chosen entry plus a newline to the host's log. The array must not be
	 * empty.
	 */
	private void doRandomString(String[] randomStringSource) {
		mHost.sssb.append(randomStringSource[MathUtil.RND
				.nextInt(randomStringSource.length)] + "\n");
	}
	
	/**
	 * Substitutes the host's address, built as AddrA.AddrB.AddrC.ID, into the chosen template. For
	 * example AddrA 10, AddrB 4, AddrC 7 and ID 12 give 10.4.7.12.
	 */
	private void doRandomStringSub(String[] randomStringSource) {
		mHost.sssb.append(String.format(randomStringSource[MathUtil.RND
		                                                    			.nextInt(randomStringSource.length)]
		                                                    			+ "\n", (mHost.AddrA + "." + mHost.AddrB + "." + mHost.AddrC + "." + mHost.ID)));
	}

	private void doRandomStringSubBold(String[] randomStringSource) {
		mHost.sssb.appendBold(String.format(randomStringSource[MathUtil.RND
		                                                         .nextInt(randomStringSource.length)]
		                                                         + "\n", (mHost.AddrA + "." + mHost.AddrB + "." + mHost.AddrC + "." + mHost.ID)));
	}

	private void doRandomStringBold(String[] randomStringSource) {
		mHost.sssb.appendBold(randomStringSource[MathUtil.RND
		                                         .nextInt(randomStringSource.length)] + "\n");
	}

	/**
	 * addThis is joined between the chosen entry and the newline. access uses it to tag a file
	 * line with the empire name.
	 */
	private void doRandomStringBold(String[] randomStringSource, String addThis) {
		mHost.sssb.appendBold(randomStringSource[MathUtil.RND
		                                         .nextInt(randomStringSource.length)] + addThis + "\n");
	}
	private void doRandomStringItalic(String[] randomStringSource) {
		mHost.sssb.appendItalic(randomStringSource[MathUtil.RND
		                                         .nextInt(randomStringSource.length)] + "\n");
	}

	private void doRandomStringItalic(String[] randomStringSource, String addThis) {
		mHost.sssb.appendItalic(randomStringSource[MathUtil.RND
		                                         .nextInt(randomStringSource.length)] + addThis + "\n");
	}


	/**
	 * Hides the action buttons, except job_matrix and load, until the handler's populateTurn runs
	 * bindButtonStates again. It then appends the prompt for the highest access flag, checking
	 * owner first, then user, then guest.
	 */
	private void doPrompt() {
		connect.setVisibility(View.GONE);
		disconnect.setVisibility(View.GONE);

		hack.setVisibility(View.GONE);
		scan.setVisibility(View.GONE);
		socket.setVisibility(View.GONE);
		sleaze.setVisibility(View.GONE);
		net.setVisibility(View.GONE);
		access.setVisibility(View.GONE);
		admin.setVisibility(View.GONE);

		if (mHost != null) {
			if (mHost.hostAdmin) {
				mHost.sssb.appendItalic(PROMPTS[3]);
			} else if (mHost.hostAuthorized) {
				mHost.sssb.appendItalic(PROMPTS[2]);
			} else if (mHost.hostAcess) {
				mHost.sssb.appendItalic(PROMPTS[1]);
			} else {
				mHost.sssb.appendItalic(PROMPTS[0]);
			}
		}
	}

	/**
	 * Shows the help labels, following the same tier rules as bindButtonStates, and fills each
	 * with a title, a description and, where a roll is involved, the hacking and security numbers.
	 * A second call hides all of them.
	 */
	public void toggle_matrix_txt(View v) {
		if (!showingMatrixText) {
			showingMatrixText = true;

			if (mHost.hostAdmin && mHost.hostAuthorized && mHost.hostAcess) {
				if (mHost.networkPipe > 0) {
					txt_socket.setVisibility(View.VISIBLE);
					StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
					sb.appendBold("Connect Host\n");
					// networkPipe is used as an index into the host catalog, so it must be a valid
					// host id whenever it is positive.
					sb.append("Connect to Host '" + getString(cc.MATRIX_HOSTS[mHost.networkPipe].NameRes) + "'.\n");
					sb.appendItalic("");
					txt_socket.setText(sb);
				}
				txt_net.setVisibility(View.VISIBLE);
				StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
				sb.appendBold("Hack Network\n");
				sb.append("Override Network Control systems to connect to other Hosts.\n");
				sb.appendItalic(" Repeating the Operation will change the target Host.");
				txt_net.setText(sb);
			} else {
				txt_net.setVisibility(View.GONE);
			}

			if (mHost.hostAcess) {
				txt_connect.setVisibility(View.GONE);
				txt_disconnect.setVisibility(View.VISIBLE);

				// The scan label follows the scan button rule: a payout or a job must exist, and
				// no found file may be waiting.
				if (mHost.PayOut > 0 || theJob != null) {
					if (mHost.iconCount == 0) {
						txt_scan.setVisibility(View.VISIBLE);
						StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
						sb.appendBold("Search Files\n");
						sb.append("Search the Host for Paydata.\n");
						sb.appendItalic("");
						txt_scan.setText(sb);
					} else {
						txt_scan.setVisibility(View.GONE);
					}
				} else {
					txt_scan.setVisibility(View.GONE);
				}

				if (mHost.hostAdmin) {
					txt_admin.setVisibility(View.GONE);
					if (mHost.iconCount == 0) {
						txt_access.setVisibility(View.GONE);
						txt_job_matrix.setVisibility(View.GONE);
					} else {
						if (theJob != null) {
							txt_job_matrix.setVisibility(View.VISIBLE);
							StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
							sb.appendBold("Upload a Virus into Host\n");
							sb.append("Upload Virus and cover up evidence..\n");
							sb.appendItalic("Hack:" + mCharacter.hacking + " Security: " + mHost.SecRating);
							txt_job_matrix.setText(sb);
							txt_access.setVisibility(View.GONE);
						} else {
							txt_access.setVisibility(View.VISIBLE);
							StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
							sb.appendBold("Hack Paydata\n");
							sb.append("Download identified Paydata.\n");
							sb.appendItalic("Hack:" + mCharacter.hacking + " Security: " + mHost.SecRating);
							txt_access.setText(sb);
							txt_job_matrix.setVisibility(View.GONE);
						}
					}
				} else {
					if (mHost.hostAuthorized) {
						txt_job_matrix.setVisibility(View.GONE);
						
						txt_hack.setVisibility(View.GONE);
						txt_sleaze.setVisibility(View.VISIBLE);
						txt_admin.setVisibility(View.VISIBLE);
						if (mHost.iconCount == 0) {
							txt_access.setVisibility(View.GONE);
						} else {
							txt_access.setVisibility(View.VISIBLE);
							StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
							sb.appendBold("Hack Paydata\n");
							sb.append("Download identified Paydata.\n");
							sb.appendItalic("Hack:" + mCharacter.hacking + " Security: " + mHost.SecRating);
							txt_access.setText(sb);
						}
						StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
						sb.appendBold("Deploy: Decoy\n");
						sb.append("Decoy distracts Host Security for one Cycle.\n");
						sb.appendItalic("");
						txt_sleaze.setText(sb);

						StyleableSpannableStringBuilder sb2 = new StyleableSpannableStringBuilder();
						sb2.appendBold("Hack Root\n");
						sb2.append("Escalate priviledges and gain Owner Level.\n");
						sb2.appendItalic("Hack:" + mCharacter.hacking + " Security: " + mHost.SecRating);
						txt_admin.setText(sb2);
					} else {
						txt_hack.setVisibility(View.VISIBLE);
						StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
						sb.appendBold("Hack Access\n");
						sb.append("Override security and establish User Level.\n");
						sb.appendItalic("Hack:" + mCharacter.hacking + " Security: " + mHost.SecRating);
						txt_hack.setText(sb);

						txt_sleaze.setVisibility(View.GONE);
						txt_admin.setVisibility(View.GONE);
					}
				}

				StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
				sb.appendBold("Disconnect\n");
				sb.append("Attempt to cleanly disconnect from this Host.\n");
				sb.appendItalic("Hack:" + mCharacter.hacking + " Security: " + mHost.SecRating);
				txt_disconnect.setText(sb);
			} else {
				txt_connect.setVisibility(View.VISIBLE);
				StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
				sb.appendBold("Hack Firewall\n");
				sb.append("Attempt to overrid the Host's protective Firewall.\n");
				sb.appendItalic("Hack:" + mCharacter.hacking + " Security: " + mHost.SecRating);
				txt_connect.setText(sb);
				txt_disconnect.setVisibility(View.GONE);


				txt_hack.setVisibility(View.GONE);
				txt_scan.setVisibility(View.GONE);
				txt_socket.setVisibility(View.GONE);
				txt_sleaze.setVisibility(View.GONE);
				txt_net.setVisibility(View.GONE);
				txt_access.setVisibility(View.GONE);
				txt_job_matrix.setVisibility(View.GONE);
				txt_admin.setVisibility(View.GONE);
			}
			
			// The load label, like the load button, depends only on the count of load-ready
			// programs.
			if (mDbGameAdapter.count_ProgramsLoadready() > 0) {
				StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
				sb.appendBold("Load App or Utility\n");
				sb.append("Loads code from Storage to Active Memory.\n");
				sb.appendItalic("Effect depends on program loaded.");
				txt_load.setText(sb);
				txt_load.setVisibility(View.VISIBLE);
			} else {
				txt_load.setVisibility(View.GONE);
			}
						
			txt_sysdump.setVisibility(View.VISIBLE);
			StyleableSpannableStringBuilder sb = new StyleableSpannableStringBuilder();
			sb.appendBold("Debug N-CPU\n");
			sb.append("Print out diagnostic and debug information.\n");
			txt_sysdump.setText(sb);
		} else {
			showingMatrixText = false;

			txt_connect.setVisibility(View.GONE);
			txt_hack.setVisibility(View.GONE);
			txt_scan.setVisibility(View.GONE);
			txt_access.setVisibility(View.GONE);
			txt_net.setVisibility(View.GONE);
			txt_disconnect.setVisibility(View.GONE);
			txt_sleaze.setVisibility(View.GONE);
			txt_job_matrix.setVisibility(View.GONE);
			txt_socket.setVisibility(View.GONE);
			txt_admin.setVisibility(View.GONE);
			txt_sysdump.setVisibility(View.GONE);
			txt_load.setVisibility(View.GONE);
		}
	}

	/** Run the Self-Test for the CPU */
	public void doSystemPrompt(View v) {
		// Appends a diagnostic dump of the player's computer and of the host to the log. It spends
		// no turns.
		mHost.sssb.append("\nCPU Self Check.\n  * Delta Cross-Check: Enabled.\n");
		if (mHost != null) {
			if (mHost.hostAdmin) {
				mHost.sssb.append("  * Connection is Owner: YES\n");
			} else if (mHost.hostAuthorized) {
				mHost.sssb.append("  * Connection is User: YES\n");
			} else if (mHost.hostAcess) {
				mHost.sssb.append("  * Connection is Guest: YES\n");
			} else {
				mHost.sssb.append("  * Unknown CPU Connection\n");
			}
		}
		mHost.sssb.appendItalic("Loading Client Information ... \n");

		// Refreshes the computer model before its ratings and free memory are printed.
		readyCPU();

		mHost.sssb.appendBold("  Icon Rating:\t\t");
		mHost.sssb.appendItalic("[" + mComputer.Icon_rating + "]\n");
		mHost.sssb.appendBold("  Armor Rating:\t\t");
		// Shows armor as Armor_rating plus program_armor. doCrash uses the same sum in its burnout
		// roll.
		mHost.sssb.appendItalic("[" + (mComputer.Armor_rating + mComputer.program_armor) + "]\n");
		mHost.sssb.appendBold("  IO Speed:\t\t\t\t");
		mHost.sssb.appendItalic("[" + mComputer.IO_speed + "]\n");
		mHost.sssb.appendBold("  System Memory:\t");
		mHost.sssb.appendItalic("[" + mComputer.Active_Free + "]\n");
		mHost.sssb.appendBold("  Storage Memory:\t");
		mHost.sssb.appendItalic("[" + mComputer.Store_Free + "]\n");
		mHost.sssb.appendBold("  Pay Data:\t\t\t\t");
		mHost.sssb.appendItalic("[" + mDbGameAdapter.sum_Paydata() + "]\n");
		mHost.sssb.appendBold("  System Name:\t\t");
		mHost.sssb.appendItalic("[" + getString(mComputer.NameRes) + "]\n");

		mHost.sssb.appendItalic("Loading Server Information ... \n");
		mHost.sssb.appendBold("  System Rating:\t\t");
		mHost.sssb.appendItalic("[" + mHost.SecRating + "]\n");
		mHost.sssb.appendBold("  System Level:\t\t");
		mHost.sssb.appendItalic("["
				+ HOST_SEC_LEVEL[mHost.SecLevel]
						+ "]\n");
		// Lists the current host first, then every stacked host in the order poll would return
		// them.
		if (!sessionQueue.isEmpty()) {
			mHost.sssb
			.appendItalic("Loading Session Information ... \n");
			mHost.sssb.appendBold("  " + getString(mHost.NameRes));
			mHost.sssb.appendItalic("  " + getString(mHost.DescRes));
			mHost.sssb.append("  ["
					+ mHost.AddrA
					+ "."
					+ mHost.AddrB
					+ "."
					+ mHost.AddrC
					+ "."
					+ mHost.ID + "]\n");
			for (MatrixHostModel m : sessionQueue) {
				mHost.sssb.appendBold("  " + getString(m.NameRes));
				mHost.sssb.appendItalic("  " + getString(m.DescRes));
				mHost.sssb.append("  ["
						+ m.AddrA
						+ "."
						+ m.AddrB
						+ "."
						+ m.AddrC
						+ "."
						+ m.ID + "]\n");
			}
		}
		mHost.sssb.appendItalic("\nEnd Self Check.\n\n");
		// Renders the new log text and resets the buttons.
		populateTurn();
	}

	/**
	 * Unlike doPrompt, sets the separate prompt view to the tier's prompt instead of appending it
	 * to the log.
	 */
	private void doPromptTwo() {
		if (mHost != null) {
			if (mHost.hostAdmin) {
				promptView.setText(PROMPTS[3]);
			} else if (mHost.hostAuthorized) {
				promptView.setText(PROMPTS[2]);
			} else if (mHost.hostAcess) {
				promptView.setText(PROMPTS[1]);
			} else {
				promptView.setText(PROMPTS[0]);
			}
		}
	}

	/** Crash our Mainframe Session */
	public void doCrash() {
		// Every crash costs two turns on top of the turn the calling action already spent.
		doRandomStringBold(CRASH_VALUES);
		turnsLeftInHack -= 2;

		// If no turns are left, then alert people, soak up the Heat charged to
		// the Matrix Session
		if (turnsLeftInHack < 1) {
			// Out of turns: the session's matrix heat is added to the absolute heat. Each active
			// lockdown or outage rumor for mRank's empire adds 0 to 4 more. Example: absolute 10
			// and matrix 3 give 13, and with both rumors the total reaches at most 21.
			mWorldState.AbsoluteHeat += mWorldState.MatrixHeat;
			int heat = mWorldState.AbsoluteHeat;
			boolean heatWave = false;
			if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId,
					Codes.FactionRumors.EVENT_TYPE_MATRIX_LOCKDOWN) > 0) {
				heat += MathUtil.RND.nextInt(5);
				heatWave = true;
			}
			if (mDbGameAdapter.count_RegionRumor(mRank.EmpireId,
					Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT) > 0) {
				heat += MathUtil.RND.nextInt(5);
				heatWave = true;
			}
			if (heatWave) {
				Toaster.showBattleTitleToast(this, "Matrix Lockdown Rumor.", mPrefs);
			}

			// Stores the combined heat and clears the stored matrix heat.
			mDbGameAdapter.updateWorldState_Heat(heat); 
			mDbGameAdapter.updateWorldState_MatrixHeat(0);

			// Roll a die to see if we burn out our hardware
			if (MathUtil.RND.nextInt(mHost.SecRating + 1) >= MathUtil.RND
					.nextInt((mComputer.Armor_rating + mComputer.program_armor) + 1)) {
				// If that's the case, hit the MemPool and HP
				if (mHost.SecLevel > 3) {
					mCharacter.HP--;
					mCharacter.HP = mCharacter.HP > 1 ? mCharacter.HP : 1;
				}
				mCharacter.MP -= 2;
				mCharacter.MP = mCharacter.MP > 1 ? mCharacter.MP : 1;
				mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
			}

			// Game state is reloaded before the message reads mWorldState.Heat for the toast.
			connectGame();
			String message = "Matrix Trace Complete. Dispatch Security. Heat of "
					+ mWorldState.Heat;

			Toaster.showBattleToast(this, message, mPrefs);

			// finish is posted to the handler with a 50 ms delay, not called inline.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, 50);
		} else {
			// With turns left, a crash only ejects the player if this session has built up matrix
			// heat. Otherwise it just costs the turns and the player stays connected.
			if (mWorldState.MatrixHeat > 0) {
				Toaster.showBattleToast(this, "Force Crashed Off " + getString(mHost.NameRes), mPrefs);

				// Roll a die to see if we burn out our hardware
				if (MathUtil.RND.nextInt(mHost.SecRating + 1) >= MathUtil.RND
						.nextInt((mComputer.Armor_rating + mComputer.program_armor) + 1)) {
					// If that's the case, hit the MemPool
					if (mHost.SecLevel > 2) {
						mCharacter.MP--;
						mCharacter.MP = mCharacter.MP > 1 ? mCharacter.MP : 1;
						mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
					}
				}

				// On a successful crash, boot back to our parent host (or out if no
				// parent host found)
				mHost = sessionQueue.poll();

				if (mHost != null) {
					readyMatrixHost();
				} else {
					Toaster.showBattleToast(this, "Dataport Connection Lost.",mPrefs);
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					}, 0);
				}
			}
		}
	}

	/**
	 * Each handler follows the same pattern: doPrompt, usually one turn spent, a random contest,
	 * log lines, then populateTurn. Calling setOnClickListener again from readyMatrixHost replaces
	 * these listeners.
	 */
	private void bindButtons() {
		connect.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doPrompt();
				// The turn is spent before the roll, whatever the outcome.
				turnsLeftInHack--;

				// A crash needs three separate host wins, each strictly greater. Otherwise one new
				// roll decides: success if the host rolls no higher than the hacker, denial
				// otherwise. Example: with SecRating 0 the host always rolls 0, so a crash is
				// impossible and success certain. With hacking 0, success comes only when the host
				// rolls 0, a 1 in SecRating+1 chance.
				if ((MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
						.nextInt(mCharacter.hacking + 1))
						&& (MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
								.nextInt(mCharacter.hacking + 1))
						&& (MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
								.nextInt(mCharacter.hacking + 1))) {
					doRandomString(CONNECT);
					doCrash();
				} else if ((MathUtil.RND.nextInt(mHost.SecRating + 1)) <= (MathUtil.RND
						.nextInt(mCharacter.hacking + 1))) {
					mHost.hostAcess = true;
					mHost.sssb.append(">>> Firewall Hacked. <<<\n");

					doRandomString(CONNECT);
					doRandomStringSubBold(ACCESS_GRANTED);
					// A successful escalation refunds turns equal to the dataport rating.
					turnsLeftInHack += mCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_DATAPORT).Rating;
				} else {
					doRandomString(CONNECT);
					doRandomStringSub(ACCESS_DENIED);
					// A denial raises matrix heat and stores it, so the heat bar and a later crash
					// both see it.
					mWorldState.MatrixHeat++;
					mDbGameAdapter.updateWorldState_MatrixHeat(mWorldState.MatrixHeat);
				}

				populateTurn();
			}
		});

		hack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doPrompt();
				turnsLeftInHack--;

				if ((MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
						.nextInt(mCharacter.hacking + 1))
						&& (MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
								.nextInt(mCharacter.hacking + 1))
						&& (MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
								.nextInt(mCharacter.hacking + 1))) {
					// Same contest as connect; success grants user level through hostAuthorized.
					doRandomString(HACK);
					doCrash();
				} else if ((MathUtil.RND.nextInt(mHost.SecRating + 1)) <= (MathUtil.RND
						.nextInt(mCharacter.hacking + 1))) {
					mHost.hostAuthorized = true;
					mHost.sssb.append(">>> Access Hacked. <<<\n");

					doRandomString(HACK);
					doRandomStringBold(HACK_SUCCESS);
					turnsLeftInHack += mCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_DATAPORT).Rating;
				} else {
					doRandomString(HACK);
					doRandomString(OPERATION_DENIED);
					mWorldState.MatrixHeat++;
					mDbGameAdapter.updateWorldState_MatrixHeat(mWorldState.MatrixHeat);
				}
				populateTurn();
			}
		});

		admin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doPrompt();
				turnsLeftInHack--;

				if ((MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
						.nextInt(mCharacter.hacking + 1))
						&& (MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
								.nextInt(mCharacter.hacking + 1))
						&& (MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
								.nextInt(mCharacter.hacking + 1))) {
					// Grants owner level through hostAdmin. It echoes the log-clearing commands
					// rather than the hack commands.
					doRandomString(SLEAZE_LOGS);
					doCrash();
				} else if ((MathUtil.RND.nextInt(mHost.SecRating + 1)) <= (MathUtil.RND
						.nextInt(mCharacter.hacking + 1))) {
					mHost.hostAdmin = true;
					mHost.sssb.append(">>> Admin Hacked. <<<\n");

					doRandomString(SLEAZE_LOGS);
					doRandomStringBold(SLEAZE_SUCCESS);
					turnsLeftInHack += mCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_DATAPORT).Rating;
				} else {
					doRandomString(SLEAZE_LOGS);
					doRandomString(OPERATION_DENIED);
					mWorldState.MatrixHeat++;
					mDbGameAdapter.updateWorldState_MatrixHeat(mWorldState.MatrixHeat);
				}
				populateTurn();
			}
		});

		sleaze.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doPrompt();
				turnsLeftInHack--;

				if ((MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
						.nextInt(mCharacter.hacking + 1))
						&& (MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
								.nextInt(mCharacter.hacking + 1))
						&& (MathUtil.RND.nextInt(mHost.SecRating + 1)) > (MathUtil.RND
								.nextInt(mCharacter.hacking + 1))) {
					doRandomString(SLEAZE_LOGS);
					doCrash();
				} else if ((MathUtil.RND.nextInt(mHost.SecRating + 1)) <= (MathUtil.RND
						.nextInt(mCharacter.hacking + 1))) {
					// hostSleaze acts as a decoy. While it is set, scan and access skip their
					// security roll, and whichever of them next succeeds clears it.
					mHost.hostSleaze = true;

					doRandomString(SLEAZE_LOGS);
					doRandomStringBold(SLEAZE_SUCCESS);
					// With IconDensity 0, the refund is a random 0..Icon_rating-1 turns. Otherwise
					// it is the dataport rating.
					if (mHost.IconDensity == 0) {
						turnsLeftInHack += MathUtil.RND
								.nextInt(mComputer.Icon_rating);
					} else {
						turnsLeftInHack += mCharacter.mImplantList.get(Codes.ImplantTypes.IMPLANT_DATAPORT).Rating;
					}
				} else {
					// A failed decoy costs a second turn as well as raising heat.
					turnsLeftInHack--;
					doRandomString(SLEAZE_LOGS);
					doRandomString(OPERATION_DENIED);
					mWorldState.MatrixHeat++;
					mDbGameAdapter.updateWorldState_MatrixHeat(mWorldState.MatrixHeat);
				}
				populateTurn();
			}
		});

		scan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doPrompt();
				turnsLeftInHack--;

				// Needs a payout or a pending job, and then either the decoy or a won roll.
				if ((mHost.PayOut > 0 || theJob != null)
						&& (mHost.hostSleaze || (MathUtil.RND
								.nextInt(mHost.SecRating + 1)) <= (MathUtil.RND
										.nextInt(mCharacter.hacking + 1)))) {

					// Only a host with IconDensity above 0 yields a file. iconCount is set to 1,
					// not added to, so one file line is printed.
					if (mHost.IconDensity > 0) {
						mHost.iconCount = 1;

						doRandomString(SCAN);
						doRandomStringBold(FILE_SUCCESS);
						for (int i = 0; i < mHost.iconCount; i++) {
							doRandomStringItalic(FILE_VALUES);
						}
					} else {
						doRandomString(SCAN);
						doRandomStringBold(FILE_SUCCESS_UNDERRUN);
					}
						
					// The decoy is used up by a successful scan
					mHost.hostSleaze = false;
				} else {
					// A failed scan costs a second turn but raises no heat.
					turnsLeftInHack--;
					doRandomString(SCAN);
					doRandomString(OPERATION_DENIED);
				}

				// Density drops on every scan, win or lose, so repeated scans exhaust the host and
				// later ones underrun.
				mHost.IconDensity--;
				populateTurn();
			}
		});

		access.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doPrompt();
				turnsLeftInHack--;

				// iconCount is not checked here; only the button visibility from bindButtonStates
				// limits access to a found file.
				if ((mHost.hostSleaze || (MathUtil.RND
						.nextInt(mHost.SecRating + 1)) <= (MathUtil.RND
								.nextInt(mCharacter.hacking + 1)))) {
					
					// The file counts as taken even if it does not fit in storage below.
					mHost.iconCount--;
					
					doRandomString(ACCESS);
					doRandomStringBold(FILE_SUCCESS_READ);
					doRandomStringItalic(FILE_VALUES,"[" + Codes.Empires.NAMES[mHostRank.EmpireId] + "]");

					int hackCash = mHost.PayOut;

					// A faction rumor boosts the payout by half
					if (mDbGameAdapter.count_FactionRumor(
							mHostRank.EmpireId,
							Codes.FactionRumors.EVENT_TYPE_MATRIX_LOCKDOWN) > 0) {
						// A lockdown rumor for the host's empire multiplies the payout by 1.5,
						// truncated. For example PayOut 7 becomes 10.
						hackCash = (int) (hackCash * 1.5);
					}

					// The paydata is credited to the host empire's rank only when it fits in free
					// storage. Otherwise it is lost with a memory message.
					if (hackCash <= mComputer.Store_Free) {
						mDbGameAdapter.updateCharacterPaydata(
								mHostRank.EmpireId,
								mHostRank.Paydata + hackCash);
						recalculateComputerMemory();
					} else {
						mHost.sssb.append(">>>System Memory Exhausted.<<<\n");
					}
					
					// The decoy is used up by a successful download
					readyCPU();
					mHost.hostSleaze = false;
				} else {
					
					doRandomString(ACCESS);
					doRandomStringSub(ACCESS_DENIED);
					mWorldState.MatrixHeat++;
					mDbGameAdapter.updateWorldState_MatrixHeat(mWorldState.MatrixHeat);
				}
				
				// As in scan, density drops whether the download succeeded or not.
				mHost.IconDensity--;
				populateTurn();
			}
		});

		socket.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doPrompt();
				// Needs a positive networkPipe and a won roll. Success costs no turn.
				if (mHost.networkPipe > 0
						&& (MathUtil.RND.nextInt(mHost.SecRating + 1)) <= (MathUtil.RND
								.nextInt(mCharacter.hacking + 1))) {
					doRandomString(NET);

					// The current host is pushed before switching, so a crash or disconnect on the
					// new host returns here.
					sessionQueue.addFirst(mHost);
					mHost = cc.MATRIX_HOSTS[mHost.networkPipe];

					readyMatrixHost();
				} else {
					turnsLeftInHack--;
					doRandomString(NET);
					doRandomStringSub(ACCESS_DENIED);
				}

				populateTurn();
			}
		});

		disconnect.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doPrompt();
				if (mHost != null) {
					// A won roll spends no turn. The switch back runs 15 ms later, after this
					// click's populateTurn has already re-rendered the current host. A lost roll
					// also spends no turn and raises no heat.
					if ((MathUtil.RND.nextInt(mHost.SecRating + 1)) <= (MathUtil.RND
							.nextInt(mCharacter.hacking + 1))) {
						doRandomString(DISCONNECT);

						mHandler.postDelayed(new Runnable() {

							@Override
							public void run() {
								// Pops the previous host, or finishes the screen when none is
								// stacked.
								mHost = sessionQueue.poll();

								if (mHost != null) {
									GameLogger.PerformLog(mHost.toString());
									readyMatrixHost();
								} else {
									Toaster.showBattleTitleToast(Host.this, "Dataport Connection Terminated." , mPrefs);
									mHandler.postDelayed(new Runnable() {
										@Override
										public void run() {
											finish();
										}
									}, 0);
								}
							}
						}, 15);
					} else {
						doRandomString(DISCONNECT);
						doRandomStringSub(ACCESS_DENIED);
					}

					populateTurn();
				} else {
					Toaster.showBattleTitleToast(Host.this, "Dataport Connection Lost.", mPrefs);
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					}, 0);
				}
			}
		});
		
		
		job_matrix.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doPrompt();

				// A won roll with a pending job completes it. A lost roll costs one turn.
				if ((MathUtil.RND.nextInt(mHost.SecRating + 1)) <= (MathUtil.RND
						.nextInt(mCharacter.hacking + 1))) {
				
					if (theJob != null) {
						
						AbstractJobType mJobType = JobFactory.getJobType(theJob.JobType);
						// Heat is lowered by the job type's removal amount for the current
						// hostility index, and the absolute heat is stored.
						mWorldState.changeHeat(mJobType
								.getHeatRemove(mWorldState.HostilityIndex) * -1);
						mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);

						// Team XP is granted only when the job type allows it and the world state
						// is not exhausted.
						if (mJobType.attemptGrantsXP()) {
							if ((!mWorldState.Exhausted)) {
								grantTeamXP();
							}
						}

						// Gain Rep
						Cursor rankCursor = mDbGameAdapter
								.readCharacterRank(theJob.EmpireId);
						rankCursor.moveToFirst();
						RankModel rankModel = new RankModel(rankCursor);
						rankCursor.close();
						// Adds 0 to getRepGainOnSuccess()-1 reputation with the job's empire, not
						// with the host's.
						rankModel.Rep += MathUtil.RND.nextInt(mJobType.getRepGainOnSuccess());
						mDbGameAdapter.updateCharacterRank(rankModel.Id,
								rankModel.Rep, rankModel.Alliance, rankModel.Wanted);

						mJobType.workJob(null, mDbGameAdapter, theJob, mGame);
						Toaster.showBattleTitleToast(Host.this, "Job successfully completed! The virus is deployed. Paid in full for " + theJob.Payment + " credits." , mPrefs);
						// Clearing the job hides the upload button at the next bindButtonStates.
						theJob = null;

						doRandomString(MATRIX_JOB);
					}
				} else {
					turnsLeftInHack--;
					doRandomString(UPLOAD);
					doRandomString(OPERATION_DENIED);
				}

				populateTurn();
			}
		});
		

		net.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doPrompt();
				// Success lists the neighbouring hosts and picks a pipe target, without spending a
				// turn. Failure costs one turn.
				if ((MathUtil.RND.nextInt(mHost.SecRating + 1)) <= (MathUtil.RND
						.nextInt(mCharacter.hacking + 1))) {
					doRandomString(NET);
					mHost.sssb.append("  List of Network Pipes:\n");
					// AddrA to AddrD are used as catalog host ids. Only ids above 0 and inside the
					// catalog are listed or can become the pipe.
					int[] hostsNets = { mHost.AddrA, mHost.AddrB, mHost.AddrC, mHost.AddrD };
					for (int host_id : hostsNets) {
						if (host_id > 0 && cc.MATRIX_HOSTS.length > host_id) {
							mHost.sssb.appendItalic("  " + getString(cc.MATRIX_HOSTS[host_id].NameRes)  + " ("
									+ cc.MATRIX_HOSTS[host_id].AddrA
									+ "."
									+ cc.MATRIX_HOSTS[host_id].AddrB
									+ "."
									+ cc.MATRIX_HOSTS[host_id].AddrC
									+ "."
									+ cc.MATRIX_HOSTS[host_id].ID
									+ ")\n");

							// Toggles the pipe target across repeated hacks. Example with
							// neighbours {3, 5, 0, 0} and a pipe of -1: the first run sets 3. The
							// second run clears 3, then picks 5. The third run clears 5, leaving
							// -1, and the cycle repeats.
							if (mHost.networkPipe == -1) {
								mHost.networkPipe = host_id;
							} else {
								if (mHost.networkPipe == host_id) {
									mHost.networkPipe = -1;
								}
							}
						}
					}
					if (mHost.networkPipe != -1) {
						if (cc.MATRIX_HOSTS[mHost.networkPipe] != null) {
							mHost.sssb.appendBold("  Current Pipe Connects to :"
									+ getString(cc.MATRIX_HOSTS[mHost.networkPipe].NameRes) + "\n");
						}
					}
					mHost.sssb.append(">>> Network Hacked.<<<\n");
				} else {
					turnsLeftInHack--;
					doRandomString(NET);
					doRandomString(OPERATION_DENIED);
				}

				populateTurn();
			}
		});
		
		
		load.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {

            	// Builds matching arrays of display names and program models from the program
            	// rows, so a dialog index maps to its program.
            	Cursor c = mDbGameAdapter.readPrograms();
            	
            	final String[] items = new String[c.getCount()]; 
            	final ComputerProgramModel[] chars = new ComputerProgramModel[c.getCount()];
            	if (c.moveToFirst()) {
            		int counter = 0;
	                while (!c.isAfterLast()) {
	            		ComputerProgramModel m = new ComputerProgramModel(c);
	            		// ProgramTypeId indexes the program_names string array, so it must be
	            		// within that array's bounds.
	            		items[counter] = getResources().getStringArray(R.array.program_names)[m.ProgramTypeId];
	                	chars[counter] = m;
	            		counter++;
		            	c.moveToNext();
		            }
	             }
	             c.close();
            	
                final AlertDialog.Builder builder = new AlertDialog.Builder(Host.this);
                builder.setTitle(R.string.select_a_program);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, final int item) {
                		AlertDialog.Builder alert = new AlertDialog.Builder(Host.this);
                		alert.setTitle("Load " + items[item] + " Rating " + chars[item].IconRating + " (" + chars[item].StorageMemory + "MP)");
                		// Load time is integer division of storage by IO speed. For example 25 MP
                		// at 10 MP per cycle gives 2 turns. IO_speed must be non-zero for the
                		// division.
                		alert.setMessage("CPU has I/O Speed of " + mComputer.IO_speed + "MP/cycle.\nTotal load time is " + (chars[item].StorageMemory  / mComputer.IO_speed) + " Turns.");

                		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int whichButton) {
                			// Marks the program loaded, reloads the computer, then charges the
                			// load time against the turn budget. Loading skips doPrompt and any
                			// roll.
                			mDbGameAdapter.updateComputerProgram(chars[item].Id, 1);
                			lazyLoadComputer();
                			turnsLeftInHack -= (chars[item].StorageMemory  / mComputer.IO_speed);
                			populateTurn();
                		}
                		});

                		alert.setNegativeButton("Cancel",null);
                		alert.show();
                    }
                });
                final AlertDialog alert = builder.create();
                alert.show();
            }
       });
	}

	/**
	 * Central redraw after every action. It reloads the host empire's rank, rebuilds the heat and
	 * turn bars, applies out-of-turn penalties, shows the log, hides the help labels and rebinds
	 * button visibility. It does nothing while mHost is null.
	 */
	private void populateTurn() {
		GameLogger.PerformLog("Session Stack Size is: " + sessionQueue.size());
		if (mHost != null) {
			Cursor c = mDbGameAdapter.readCharacterRank(mHost.EmpireId);
			mHostRank = new RankModel(c);
			c.close();

			txt_heat.removeAllViews();
			txt_rep.removeAllViews();
			int i = 1;
			// Draws MatrixHeat - 1 icons capped at 20: yellow for positions 1 to 6, orange for 7
			// to 14 and red for 15 to 20. Heat 8 gives six yellow icons and one orange.
			for (i = 1; i < mWorldState.MatrixHeat && i < 21; i++) {
				ImageView iv = new ImageView(Host.this);
				if (i < 7) {
					iv.setImageBitmap(mImageManager.getBitmap(Host.this,
							R.drawable.hud_heat_yellow));
				} else if (i < 15) {
					iv.setImageBitmap(mImageManager.getBitmap(Host.this,
							R.drawable.hud_heat_orange));
				} else {
					iv.setImageBitmap(mImageManager.getBitmap(Host.this,
							R.drawable.hud_heat_red));
				}
				txt_heat.addView(iv);
			}

			for (i = 1; i < turnsLeftInHack && i < 21; i++) {
				ImageView iv = new ImageView(Host.this);
				iv.setImageBitmap(mImageManager.getBitmap(Host.this,
						R.drawable.hud_heat_green));
				txt_rep.addView(iv);
			}

			// At 0 or fewer turns, every redraw adds 0 to 2*SecRating-1 heat and takes 0 to 2
			// reputation, so each further action repeats the penalty.
			if (turnsLeftInHack < 1) {
				decorateBackground(R.id.txt_encounter,
						R.drawable.char_textarea);
				mWorldState.Heat += MathUtil.RND
						.nextInt((mHost.SecRating * 2));
				mDbGameAdapter.updateWorldState_Heat(mWorldState.Heat);

				Cursor rankCursor = mDbGameAdapter
						.readCharacterRank(mHost.EmpireId);
				rankCursor.moveToFirst();
				RankModel rankModel = new RankModel(rankCursor);
				rankCursor.close();
				rankModel.Rep -= MathUtil.RND.nextInt(3);
				mDbGameAdapter.updateCharacterRank(rankModel.Id,
						rankModel.Rep, rankModel.Alliance, rankModel.Wanted);
			}

			textView.setText(mHost.sssb);
			showingMatrixText = false;

			txt_connect.setVisibility(View.GONE);
			txt_hack.setVisibility(View.GONE);
			txt_scan.setVisibility(View.GONE);
			txt_access.setVisibility(View.GONE);
			txt_net.setVisibility(View.GONE);
			txt_disconnect.setVisibility(View.GONE);
			txt_sleaze.setVisibility(View.GONE);
			txt_job_matrix.setVisibility(View.GONE);
			txt_socket.setVisibility(View.GONE);
			txt_admin.setVisibility(View.GONE);
			txt_sysdump.setVisibility(View.GONE);
			txt_load.setVisibility(View.GONE);

			bindButtonStates();
			doPromptTwo();

			// Scrolling is posted 50 ms later so that it happens after the new log text is laid
			// out, keeping the newest lines in view.
			scrollView.postDelayed(new Runnable() {
				@Override
				public void run() {
					scrollView.fullScroll(View.FOCUS_DOWN);
				}
			}, 50L);
		}
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Pass this result up the stack and leave
		if (resultCode == 8) {
			this.setResult(8);
			finish();
		}
	}
}
